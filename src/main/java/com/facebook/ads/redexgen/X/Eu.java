/*
 * Et.A07 calls A00 on the main thread, with true when a bitmap was decoded and false when none
 * was.
 */
package com.facebook.ads.redexgen.X;

/**
 * Listener of an image load of Et: told once the image is in its view (or failed to load).
 */
public interface Eu {
    void A00(boolean loaded);
}
