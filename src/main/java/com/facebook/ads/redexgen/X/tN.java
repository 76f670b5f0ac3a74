/*
 * An immutable holder: six final fields set once by the constructor, with no checks or copies,
 * plus the shared constant A06.
 */
package com.facebook.ads.redexgen.X;

/**
 * How the host activity styles itself around a full-screen ad view (adview calls it
 * FullScreenAdStyle): Do.getFullScreenAdStyle hands it out. The members come with the views that
 * build it and the host that reads it.
 */
public final class tN {
    // The default style (adview: FullScreenAdStyle.STYLE_DEFAULT); its value is not in the tree.
    public static final int A06 = 0;
    public final boolean A00;
    public final int A01;
    public final fN A02;
    public final boolean A03;
    public final int A04;
    public final String A05;

    /**
     * Arguments map in order onto A00 to A05, so the second is the style int and the fifth the
     * background colour.
     */
    public tN(boolean flag, int style, fN colors, boolean v2Design, int backgroundColor, String imageUrl) {
        this.A00 = flag;
        this.A01 = style;
        this.A02 = colors;
        this.A03 = v2Design;
        this.A04 = backgroundColor;
        this.A05 = imageUrl;
    }
}
