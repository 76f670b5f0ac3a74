/*
 * Each setter writes one slot of an array sized by fL.A00 and returns this for chaining, in letter
 * order: A0J writes slot 0, A0K slot 1, through A0Z at slot 16, then A0a at 17 and A0b at 18. A0c
 * clones the array before handing it to fL. Setting a value after building therefore leaves an fL
 * already built unchanged, and one builder can build several. Slots never set stay null, and
 * setting one twice keeps the last value.
 */
package com.facebook.ads.redexgen.X;

/**
 * Builder of an ad unit's texts and links fL (fE.A00): one setter per text, A0c builds.
 */
public final class fK {
    /**
     * The size comes from fL.A00, so a new slot needs that constant raised, a setter here and a
     * getter in fL.
     */
    public final String[] A00 = new String[fL.A00];

    public final fK A0J(String value) {
        this.A00[0] = value;
        return this;
    }

    public final fK A0K(String value) {
        this.A00[1] = value;
        return this;
    }

    public final fK A0L(String value) {
        this.A00[2] = value;
        return this;
    }

    public final fK A0M(String value) {
        this.A00[3] = value;
        return this;
    }

    public final fK A0N(String value) {
        this.A00[4] = value;
        return this;
    }

    public final fK A0O(String value) {
        this.A00[5] = value;
        return this;
    }

    public final fK A0P(String value) {
        this.A00[6] = value;
        return this;
    }

    public final fK A0Q(String value) {
        this.A00[7] = value;
        return this;
    }

    public final fK A0R(String value) {
        this.A00[8] = value;
        return this;
    }

    public final fK A0S(String value) {
        this.A00[9] = value;
        return this;
    }

    public final fK A0T(String value) {
        this.A00[10] = value;
        return this;
    }

    public final fK A0U(String value) {
        this.A00[11] = value;
        return this;
    }

    public final fK A0V(String value) {
        this.A00[12] = value;
        return this;
    }

    public final fK A0W(String value) {
        this.A00[13] = value;
        return this;
    }

    public final fK A0X(String value) {
        this.A00[14] = value;
        return this;
    }

    public final fK A0Y(String value) {
        this.A00[15] = value;
        return this;
    }

    public final fK A0Z(String value) {
        this.A00[16] = value;
        return this;
    }

    public final fK A0a(String value) {
        this.A00[17] = value;
        return this;
    }

    public final fK A0b(String value) {
        this.A00[18] = value;
        return this;
    }

    public final fL A0c() {
        // The clone keeps every built fL independent of this mutable array.
        return new fL(this.A00.clone());
    }
}
