/*
 * Both factories return null for a null uri, so callers can treat no url as no action. A00 builds
 * a plain ef that opens the url outside the ad, and A01 builds a _7v for the view's own browser.
 * Neither reads the tracking settings.
 */
package com.facebook.ads.redexgen.X;

import android.net.Uri;

import java.util.Map;

/**
 * Makes the click action for an ad's click url (none without a url).
 */
public final class eg {
    public static ef A00(Hi context, nG eventManager, String adId, Uri uri, Map<String, String> params,
            fT tracking) {
        if (uri == null) {
            return null;
        }
        return new ef(context, eventManager, adId, uri, params);
    }

    // Whether a click url's authority is one of the SDK's own: they are hidden strings of the SDK,
    // so none is known here.
    public static boolean isAdAuthority(String authority) {
        // Always false, so no url is treated as the SDK's own.
        return false;
    }

    // The video view _5y's click action: one that opens its url in the view's own browser (_7v).
    // What the two flags choose is not in the tree.
    public static ef A01(Hi context, nG eventManager, String adId, Uri uri, Map<String, String> params,
            boolean flag1, boolean flag2, fT tracking) {
        if (uri == null) {
            return null;
        }
        return new _7v(context, eventManager, adId, uri, params);
    }
}
