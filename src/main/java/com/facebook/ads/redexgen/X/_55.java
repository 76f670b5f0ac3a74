/*
 * The constructor accepts a context but stores nothing, so instances carry no state.
 */
package com.facebook.ads.redexgen.X;

/**
 * A plugin the full-screen video views add last to their player (Be.A0g). What it does is not in
 * the tree.
 */
public final class _55 implements e3 {
    public _55(Hi context) {
    }
}
