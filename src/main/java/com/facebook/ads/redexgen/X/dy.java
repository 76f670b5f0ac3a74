/*
 * A03 returns the constant's own name, so the logged text is exactly A04 or A08.
 */
package com.facebook.ads.redexgen.X;

/**
 * Ad event names logged through r9.A5C. Their server names are hidden with the SDK's strings: an
 * event is named by its constant.
 */
public enum dy {
    A04,
    A08;

    public final String A03() {
        return name();
    }
}
