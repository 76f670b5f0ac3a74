/*
 * A07 calls gI.A0E with the value gI.A0G returns for the same client.
 */
package com.facebook.ads.redexgen.X;

/**
 * Binds the remote service again (gI's retry), with the configuration of the last bind.
 */
public final class Jg extends oq {
    public final gI A00;

    public Jg(gI client) {
        this.A00 = client;
    }

    @Override
    public final void A07() {
        gI.A0E(this.A00, gI.A0G(this.A00));
    }
}
