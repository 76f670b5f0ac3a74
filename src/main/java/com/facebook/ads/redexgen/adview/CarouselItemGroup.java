package com.facebook.ads.redexgen.adview;

/**
 * The carousel items that one card shows.
 */
public class CarouselItemGroup {
}
