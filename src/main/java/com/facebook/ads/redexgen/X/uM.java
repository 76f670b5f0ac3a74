/*
 * Callback that uN.A07 fires on every call.
 */
package com.facebook.ads.redexgen.X;

/**
 * What the view uN tells its layout: A00 once it has been shown.
 */
public interface uM {
    void A00();
}
