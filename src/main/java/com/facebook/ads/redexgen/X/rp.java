/*
 * A small builder: A0A sets the colours and returns the builder for chaining, and A0F makes a new
 * page on each call with whatever colours are set so far, or null if none are.
 */
package com.facebook.ads.redexgen.X;

/**
 * Builds the intro page (rn) of a full-screen ad from its unit's kind and its title info; A0A
 * sets the page colours, A0F builds the page.
 */
public final class rp {
    public final Hi A00;
    public final fL A01;
    public final fZ A02;
    public fN A03;

    public rp(Hi context, fL unitKind, fZ titleInfo) {
        this.A00 = context;
        this.A01 = unitKind;
        this.A02 = titleInfo;
    }

    public final rp A0A(fN colors) {
        this.A03 = colors;
        return this;
    }

    public final rn A0F() {
        return new rn(this.A00, this.A02, this.A03);
    }
}
