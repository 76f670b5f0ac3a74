/*
 * Forwards the centre card's position from the carousel helper to the host's dots indicator.
 */
package com.facebook.ads.redexgen.X;

/**
 * The page listener of the full-screen carousel's helper Cc (adview's CarouselDotsCallback): the
 * dots uO mark the card in the centre.
 */
public final class CU {
    public final _5o A00;

    public CU(_5o host) {
        this.A00 = host;
    }

    public final void A00(int position) {
        uO dots = _5o.A0H(this.A00);
        // The host may have no dots; the position is then dropped.
        if (dots != null) {
            dots.A00(position);
        }
    }
}
