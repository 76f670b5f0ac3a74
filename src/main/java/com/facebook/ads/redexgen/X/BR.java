/*
 * Keeps one position. A0j overwrites it, while A0o only raises it to the larger value, so 3000
 * against an earlier 5000 becomes 5000.
 */
package com.facebook.ads.redexgen.X;

/**
 * Base of a video player's playback logger (_5Z): it keeps the position the player stopped at
 * (A0j) and, with A0o, takes over that of a logger of an earlier player of the same ad.
 */
public abstract class BR {
    public int A00;

    public final void A0j(int positionMs) {
        this.A00 = positionMs;
    }

    public final void A0o(_5Z earlier) {
        this.A00 = Math.max(this.A00, earlier.A00);
    }
}
