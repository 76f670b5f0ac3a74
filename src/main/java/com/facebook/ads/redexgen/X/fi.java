/*
 * Immutable set of one style number and three labels, where the getter names don't follow the
 * fields. A00 gives style A01, A0A gives A02 (skip), A06 gives A03 (next step) and A05 gives A04
 * (other skips). fa.A01 builds it with style 0 and null labels, so every label from that path is
 * null.
 */
package com.facebook.ads.redexgen.X;

import java.io.Serializable;

/**
 * Asset settings of an ad (LA.A36()), built by fa.A01: A00 the style of its toolbar button and
 * the button labels for skipping (A0A), for the next-step mode (A06) and for other skips (A05).
 */
public final class fi implements Serializable {
    public static final long serialVersionUID = 1L;
    public final int A01;
    public final String A02;
    public final String A03;
    public final String A04;

    public fi(int style, String skipLabel, String nextStepLabel, String otherSkipLabel) {
        this.A01 = style;
        this.A02 = skipLabel;
        this.A03 = nextStepLabel;
        this.A04 = otherSkipLabel;
    }

    public final int A00() {
        return this.A01;
    }

    public final String A05() {
        return this.A04;
    }

    public final String A06() {
        return this.A03;
    }

    public final String A0A() {
        return this.A02;
    }
}
