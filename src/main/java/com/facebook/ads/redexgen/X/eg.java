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
        return false;
    }
}
