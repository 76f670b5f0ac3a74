/*
 * A03 is boxed so that null can mean no colour; a caller must check before unboxing, since
 * unboxing A08's null throws NullPointerException.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Color;

/**
 * The look of an app-open ad's toolbar (chosen by the ad's format name, fD.A1U): A03 is the
 * toolbar's background colour, none for the plain variant A08.
 */
public enum r7 {
    A07(Color.BLACK),
    A08(null);

    public final Integer A03;

    r7(Integer toolbarColor) {
        this.A03 = toolbarColor;
    }
}
