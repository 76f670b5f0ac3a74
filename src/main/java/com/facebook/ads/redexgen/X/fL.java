package com.facebook.ads.redexgen.X;

import java.io.Serializable;

/**
 * The texts and links of an ad unit, in the order fK sets them.
 */
public final class fL implements Serializable {
    public static final long serialVersionUID = 1L;
    public static final int A00 = 19;
    public final String[] A01;

    public fL(String[] values) {
        this.A01 = values;
    }
}
