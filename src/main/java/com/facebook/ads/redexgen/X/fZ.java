/*
 * Immutable holder of four strings in the constructor's order. Only title and icon url have
 * getters, with A00 returning field A02 and A01 returning A03; subtitle A04 and extra A05 are read
 * as public fields.
 */
package com.facebook.ads.redexgen.X;

import java.io.Serializable;

/**
 * The page details of an ad (LA.A35()): title, icon url, subtitle and the data kept by fa.A03.
 * Built by fY.
 */
public final class fZ implements Serializable {
    public static final long serialVersionUID = 1L;
    public final String A02;
    public final String A03;
    public final String A04;
    public final String A05;

    public fZ(String title, String iconUrl, String subtitle, String extra) {
        this.A02 = title;
        this.A03 = iconUrl;
        this.A04 = subtitle;
        this.A05 = extra;
    }

    public final String A00() {
        return this.A02;
    }

    public final String A01() {
        return this.A03;
    }
}
