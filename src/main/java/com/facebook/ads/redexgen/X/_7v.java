/*
 * Built exactly like ef, passing every argument through; A0O only exposes the stored uri field
 * A03, so the video view can load it itself.
 */
package com.facebook.ads.redexgen.X;

import android.net.Uri;

import java.util.Map;

/**
 * A click action whose url the video view _5y opens in its own browser (eg.A01 makes it): A0O is
 * the url.
 */
public final class _7v extends ef {
    public _7v(Hi context, nG eventManager, String adId, Uri uri, Map<String, String> params) {
        super(context, eventManager, adId, uri, params);
    }

    public final Uri A0O() {
        return this.A03;
    }
}
