/*
 * Does nothing if gI.A04 already holds a value. Otherwise it reports gI.A01 through gI.A06's AJa
 * and sets gI's A0H flag to true.
 */
package com.facebook.ads.redexgen.X;

/**
 * The remote service did not hand its messenger in time after a bind (gI): the attempt is
 * counted as failed and a rebind is tried if retries remain.
 */
public final class Jf extends oq {
    public final gI A00;

    public Jf(gI client) {
        this.A00 = client;
    }

    @Override
    public final void A07() {
        if (gI.A04(this.A00) != null) {
            return;
        }
        gI.A06(this.A00).AJa(gI.A01(this.A00));
        gI.A0H(this.A00, true);
    }
}
