/*
 * An immutable, Serializable record of three strings, with one getter per field.
 */
package com.facebook.ads.redexgen.X;

import java.io.Serializable;

/**
 * One tracker entry of an ad unit (read by fE.A04): a url, a label and a detail line.
 */
public final class o9 implements Serializable {
    /**
     * A fixed serialVersionUID, so serialized entries are not rejected because of a computed id
     * that changed.
     */
    public static final long serialVersionUID = 1L;
    public final String A00;
    public final String A01;
    public final String A02;

    public o9(String url, String label, String detail) {
        this.A00 = url;
        this.A01 = label;
        this.A02 = detail;
    }

    public final String A02() {
        return this.A00;
    }

    /**
     * A03 returns the detail (field A02) and A04 the label (field A01): the getter letters do not
     * follow the field letters.
     */
    public final String A03() {
        return this.A02;
    }

    public final String A04() {
        return this.A01;
    }
}
