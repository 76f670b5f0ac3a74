package com.facebook.ads.redexgen.X;

/**
 * A video player timing event the template layouts receive (un.A1a) with the player's state.
 */
public final class _5V {
}
