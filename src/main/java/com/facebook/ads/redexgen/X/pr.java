/*
 * Both fields are fixed in the constructor and read directly; nothing checks them, so a null
 * landing url passes through as is.
 */
package com.facebook.ads.redexgen.X;

/**
 * How a template layout's content takes taps (adview calls it AdClickResult): A00 set makes a tap
 * anywhere on the content a call to action; A01 is the landing url the context's navigator
 * prepares (Hi.A0H().A00).
 */
public final class pr {
    public final boolean A00;
    public final String A01;

    public pr(boolean tapIsCta, String landingUrl) {
        this.A00 = tapIsCta;
        this.A01 = landingUrl;
    }
}
