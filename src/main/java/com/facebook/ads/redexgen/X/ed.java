/*
 * The single method takes no arguments, so a listener learns only that a cap happened, not which
 * click it was.
 */
package com.facebook.ads.redexgen.X;

/**
 * Listener told when a call to action is capped as an accidental click; set through the button's
 * action helper (CtaActionHelper.A09). The panorama end card hI sets one that closes its skip
 * button (onClose); nothing in the tree tells it.
 */
public interface ed {
    void onClose();
}
