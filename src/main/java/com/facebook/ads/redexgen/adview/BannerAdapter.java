/*
 * This is an interface with no default bodies, so each implementation must supply all five
 * methods. The listener handed to initialize is the channel through which loaded, error and click
 * events reach the caller.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.nG;

import org.json.JSONObject;

/**
 * A banner ad (BannerAdController): loaded from the response (initialize), its placement kind
 * and id, whether it may be refreshed, destroyed.
 */
public interface BannerAdapter {
    AdPlacementType getAdPlacementType();

    void initialize(Hi context, nG eventManager, BannerSize adSize, BannerAdapterListener listener, JSONObject params, BannerConfig config);

    void onDestroy();

    boolean isAutoRefreshable();

    String getPlacementId();
}
