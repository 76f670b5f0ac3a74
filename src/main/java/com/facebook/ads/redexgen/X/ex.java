/*
 * A single constant with no data, passed as the argument of Be.A0e.
 */
package com.facebook.ads.redexgen.X;

/**
 * Why the player Be is told to finish its video (Be.A0e): A09 is the skip _6f asks for when a
 * skippable ad is closed before its end screen; the tree names no other.
 */
public enum ex {
    A09
}
