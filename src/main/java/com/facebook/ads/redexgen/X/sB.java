/*
 * sC stores the one listener of this type in A09, and sC.A0C hands it out.
 */
package com.facebook.ads.redexgen.X;

/**
 * Told when a hide/report screen (sC) is closed by its user.
 */
public interface sB {
    void ADn();
}
