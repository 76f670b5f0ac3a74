package com.facebook.ads.redexgen.X;

/**
 * Listener told when a call to action is capped as an accidental click; set through the button's
 * action helper (CtaActionHelper.A09).
 */
public interface ed {
}
