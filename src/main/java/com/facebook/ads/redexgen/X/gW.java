package com.facebook.ads.redexgen.X;

/**
 * The app's in-process listener of ad notifications (set through gU.A05).
 */
public interface gW {
}
