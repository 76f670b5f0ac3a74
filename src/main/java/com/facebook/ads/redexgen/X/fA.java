/*
 * Field A02 holds the primary set returned by A00, and A03 the accent set returned by A01. Both
 * are fixed at construction and serialize with the ad, since fN is Serializable.
 */
package com.facebook.ads.redexgen.X;

import java.io.Serializable;

/**
 * The colours of an ad (LA.A31()): A00 the primary set, A01 the accent set.
 */
public final class fA implements Serializable {
    public static final long serialVersionUID = 1L;
    public final fN A02;
    public final fN A03;

    public fA(fN primary, fN accent) {
        this.A02 = primary;
        this.A03 = accent;
    }

    public final fN A00() {
        return this.A02;
    }

    public final fN A01() {
        return this.A03;
    }
}
