package com.facebook.ads.redexgen.adview;

/**
 * The carousel's adapter as its cards see it: the owner they are laid out for.
 */
public class CarouselLayoutHelper {
}
