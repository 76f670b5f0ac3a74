/*
 * Frozen copy of an fG: the constructor reads each builder field once, and the final fields never
 * change, though the fb options object is the builder's own. Field names shift from the builder's:
 * builder A02, A03 and A04 land in A0B, A0C and A0D, and A07, A08 and A09 land in A0F, A0G and
 * A0H. The getters are named after the builder fields their values came from, and the other fields
 * are public and read directly.
 */
package com.facebook.ads.redexgen.X;

import java.io.Serializable;

/**
 * Delivery and play settings of an ad unit (fE.A0I()), as fG.A0Q() built them.
 */
public final class fH implements Serializable {
    public static final long serialVersionUID = 1L;
    public final String A00;
    public final long A01;
    public final int A0B;
    public final int A0C;
    public final int A0D;
    public final fb A05;
    public final String A06;
    public final int A0F;
    public final int A0G;
    public final int A0H;
    public final boolean A0I;
    public final boolean A0J;
    public final boolean A0K;
    public final String A0L;

    public fH(fG builder) {
        this.A00 = builder.A00;
        this.A01 = builder.A01;
        this.A0B = builder.A02;
        this.A0C = builder.A03;
        this.A0D = builder.A04;
        this.A05 = builder.A05;
        this.A06 = builder.A06;
        this.A0F = builder.A07;
        this.A0G = builder.A08;
        this.A0H = builder.A09;
        this.A0I = builder.A0A;
        this.A0J = builder.A0B;
        this.A0K = builder.A0C;
        this.A0L = builder.A0E;
    }

    // The unit's image url (its image object holds the url, A0F/A0G its width and height).
    public final String A08() {
        // Returns A06, the string set through fG.A0M.
        return this.A06;
    }

    // The unit's video url (fG.A0E).
    public final String A09() {
        // Null when fG.A0E was never assigned.
        return this.A0L;
    }

    // The unit's skip delay in seconds (fG.A02; none below 0).
    public final int A02() {
        // A0B holds fG.A02, which fG.A0F sets; it is -1 when never set.
        return this.A0B;
    }

    // The countdown of a rewarded unit in seconds (fG.A03; Integer.MAX_VALUE when unset).
    public final int A03() {
        // A0C holds fG.A03, which fG.A0E sets.
        return this.A0C;
    }

    // The delay before the call to action in seconds (fG.A04; none below 0).
    public final int A04() {
        // A0D holds fG.A04, which fG.A0D sets; it is -1 when never set.
        return this.A0D;
    }

    // The unit's full-screen options (fG.A05); the key they are read under is hidden and fG
    // reads none, so a unit has none (the layouts then go by the data's own switches).
    public final fb A07() {
        // The same fb instance the builder held, so a change made through A0T is seen by every
        // holder of it.
        return this.A05;
    }

    // Whether the unit's video starts muted (fG.A0B).
    public final boolean A0A() {
        return this.A0J;
    }
}
