/*
 * There are two constants and no fields, so callers act on whichever constant hR.A03 returns.
 */
package com.facebook.ads.redexgen.X;

/**
 * How the view hR builds for the end of a video is placed (_6f.A0G, _6C.A0U): A04 above the
 * details panel, below the toolbar; A03 inset over the whole layout, the panel taken off.
 */
public enum hS {
    A03,
    A04
}
