/*
 * Nine constants whose A00 returns the constant's own name, so the string nO records is that name,
 * e.g. "A0J".
 */
package com.facebook.ads.redexgen.X;

/**
 * Ad events handed to nO.A04. Their server names are hidden with the SDK's strings: an event is
 * named by its constant.
 */
public enum nN {
    A07,
    A0J,
    A0U,
    A0Y,
    A0p,
    A0v,
    A0z,
    A1B,
    A1D;

    public final String A00() {
        return name();
    }
}
