/*
 * A single callback with no arguments, so a host learns only that the load finished, not which
 * image loaded.
 */
package com.facebook.ads.redexgen.X;

/**
 * The host of the image-load listener C6, which holds it weakly and calls A1r once the image has
 * loaded: the carousel cards adview/AdImageCardView and ImageGridAdView (their WeakCallback and
 * GridImageLoadListener are C6).
 */
public interface _5h {
    void A1r();
}
