package com.facebook.ads.redexgen.X;

/**
 * The media carousel of the panorama end card hI: a page recycler (_7O) it lays out sideways.
 */
public final class CarouselBase extends _7O {
    public CarouselBase(Hi context) {
        super(context);
    }
}
