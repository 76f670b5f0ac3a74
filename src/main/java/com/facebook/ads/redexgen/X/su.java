/*
 * Holds one boolean fixed at construction; A00 derives it from an ad, and A05, A06 and A07 have
 * empty bodies.
 */
package com.facebook.ads.redexgen.X;

/**
 * Style of an ad's corner banner (sx.A01): whether it shows the advertiser's icon and name.
 * A00 picks the style for an ad; sy holds the fixed ones.
 */
public final class su {
    public final boolean A00;

    public su(boolean showsAdvertiser) {
        this.A00 = showsAdvertiser;
    }

    // The HTML container FM tells these when its end card shows its corner banner (A05 for an ad
    // with LA.A3S, else A06) and badge (A07); what the SDK kept of it is not in the tree.
    public static void A05(Hi context, sv placement) {
    }

    public static void A06(Hi context, sv placement) {
    }

    public static void A07(Hi context, sv placement) {
    }

    public static su A00(LA adConfig) {
        // An ad with no A35(), or with A35().A00() null, gets false, the same as sy.A04's plain
        // style.
        return new su(adConfig.A35() != null && adConfig.A35().A00() != null);
    }
}
