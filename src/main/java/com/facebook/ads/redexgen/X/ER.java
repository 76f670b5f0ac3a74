/*
 * Takes the video view's listener through setVideoAdViewListener and answers true to A1g; A1j
 * accepts the player and does nothing.
 */
package com.facebook.ads.redexgen.X;

/**
 * The overlay the video layout _6f lays over itself for an ad whose A2d() is set (ES for the other
 * ads with A2a()), only as much as _6f calls: it takes the video view's listener and is handed the
 * player's logger (A1j) when the overlay goes. Written bare: what it shows is not in the tree.
 */
public final class ER extends un {
    public qL A0C;

    public ER(ur adRenderContext) {
        // The same false is passed to un's constructor for every instance.
        super(adRenderContext, false);
    }

    public final void A1j(_5Z player) {
    }

    public void setVideoAdViewListener(qL listener) {
        this.A0C = listener;
    }

    @Override
    public final boolean A1g() {
        // Always true, whatever state the overlay is in.
        return true;
    }
}
