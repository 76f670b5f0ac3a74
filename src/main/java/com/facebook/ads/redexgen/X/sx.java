/*
 * A01 hands context, adConfig, viewManager, placement and style to ss; A02 hands context and
 * placement to sw.
 */
package com.facebook.ads.redexgen.X;

/**
 * Builds an ad's corner banner (A01) and ad-choices badge (A02).
 */
public final class sx {
    public static ss A01(Hi context, boolean inline, LA adConfig, nO viewManager, r9 adEventListener,
            sv placement, su style) {
        return new ss(context, adConfig, viewManager, placement, style);
    }

    public static sw A02(Hi context, sv placement, LA adConfig) {
        return new sw(context, placement);
    }
}
