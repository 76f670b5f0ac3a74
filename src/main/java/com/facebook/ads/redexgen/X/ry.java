package com.facebook.ads.redexgen.X;

/**
 * The container that starts a stand-alone video player (FI): FI keeps it and hands it out (FI.A01).
 * The activity implements it; nothing is called on it in the tree.
 */
public interface ry {
}
