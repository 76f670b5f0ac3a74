package com.facebook.ads.redexgen.X;

/**
 * The touch data recorder of an ad view (adview names it ImpressionEvent): the views make one
 * each and hand it to their call-to-action button with the render context. A05 stops it once the
 * impression is logged (A07 tells whether it has stopped). The members its other callers use come
 * with those callers.
 */
public final class qT {
    public boolean A00;

    public final void A05() {
        this.A00 = true;
    }

    public final boolean A07() {
        return this.A00;
    }
}
