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

    public static su A00(LA adConfig) {
        return new su(adConfig.A35() != null && adConfig.A35().A00() != null);
    }
}
