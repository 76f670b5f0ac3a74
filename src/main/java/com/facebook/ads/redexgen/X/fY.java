/*
 * Setters store one string each and return this for chaining. A08 passes them to fZ in the order
 * title, icon url, subtitle, extra, so fields left unset arrive as null.
 */
package com.facebook.ads.redexgen.X;

/**
 * Builder of the page details fZ.
 */
public final class fY {
    public String A00;
    public String A01;
    public String A02;
    public String A03;

    public final fY A04(String subtitle) {
        this.A02 = subtitle;
        return this;
    }

    public final fY A05(String iconUrl) {
        this.A01 = iconUrl;
        return this;
    }

    public final fY A06(String title) {
        this.A00 = title;
        return this;
    }

    public final fY A07(String extra) {
        this.A03 = extra;
        return this;
    }

    public final fZ A08() {
        return new fZ(this.A00, this.A01, this.A02, this.A03);
    }
}
