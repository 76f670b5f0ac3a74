/*
 * Both overloads return true to reject the ad: a native ad when Lh.A0R is false, a banner when its
 * markup is null or empty. The context and request go unread.
 */
package com.facebook.ads.redexgen.X;

import android.text.TextUtils;

import com.facebook.ads.redexgen.adview.AdResponse;

/**
 * Checks a freshly parsed native ad: A06 is true when the ad can't be shown (not valid), so the
 * request ends in no fill.
 */
public final class ej {
    public static boolean A06(Hi context, Lh ad, nG request) {
        return !ad.A0R();
    }

    // A banner's response can't be shown when it has no markup (adview/BannerAdController).
    public static boolean A06(Hi context, AdResponse ad, nG request) {
        return TextUtils.isEmpty(ad.getMarkup());
    }
}
