/*
 * A03 returns name(), so the single constant logs as A03.
 */
package com.facebook.ads.redexgen.X;

/**
 * Further ad event names (see dy); an event is named by its constant.
 */
public enum dz {
    A03;

    public final String A03() {
        return name();
    }
}
