/*
 * Stands as the carousel host's call-to-action listener; its onClose does nothing, so a capped tap
 * changes nothing on _5o.
 */
package com.facebook.ads.redexgen.X;

/**
 * The full-screen carousel's listener on its cards' call-to-action buttons (CtaActionHelper),
 * told when a tap is capped as an accidental click (ed has no call in the tree).
 */
public final class CV implements ed {
    public final _5o A00;

    public CV(_5o host) {
        this.A00 = host;
    }

    // What _5o does then is not in the tree.
    @Override
    public final void onClose() {
    }
}
