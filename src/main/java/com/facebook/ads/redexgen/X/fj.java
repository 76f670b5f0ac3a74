package com.facebook.ads.redexgen.X;

/**
 * A kind read from the full-screen options fb (fb.A0H): for A05 the container FM takes its
 * toolbar's action mode from fb.A0X alone. The other kinds are not in the tree.
 */
public enum fj {
    A05
}
