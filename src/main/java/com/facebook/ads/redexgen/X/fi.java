package com.facebook.ads.redexgen.X;

import java.io.Serializable;

/**
 * Asset settings of an ad (LA.A36()), built by fa.A01: A00 the layout style of its screens.
 */
public final class fi implements Serializable {
    public static final long serialVersionUID = 1L;
    public final int A01;

    public fi(int style) {
        this.A01 = style;
    }

    public final int A00() {
        return this.A01;
    }
}
