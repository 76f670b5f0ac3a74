package com.facebook.ads.redexgen.X;

/**
 * The outcome of binding the SDK's remote ad service (gG.A01): A00 is 0 bound, 1 the service app
 * is not trusted, 2 the bind failed, 3 the service app is not installed; A01 whether the newer
 * bind flags were used.
 */
public final class gE {
    public final int A00;
    public final boolean A01;

    public gE(int result, boolean updatedBindFlags) {
        this.A00 = result;
        this.A01 = updatedBindFlags;
    }
}
