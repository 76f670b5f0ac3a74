/*
 * Each callback names the adapter it comes from, so one listener can serve several banners. Only
 * the loaded call hands over a view.
 */
package com.facebook.ads.redexgen.adview;

import android.view.View;

import com.facebook.ads.redexgen.X.nt;

/**
 * Listener of a banner ad (BannerAdapter): loaded with its view, failed, clicked.
 */
public interface BannerAdapterListener {
    void onBannerLoaded(BannerAdapter adapter, View view);

    void onBannerError(BannerAdapter adapter, nt error);

    void onBannerClicked(BannerAdapter adapter);
}
