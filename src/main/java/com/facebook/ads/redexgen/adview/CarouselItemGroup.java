package com.facebook.ads.redexgen.adview;

import java.util.List;

/**
 * The carousel items that one card shows.
 */
public class CarouselItemGroup {
    private final List<AdRequestContext> items;

    public CarouselItemGroup(List<AdRequestContext> items) {
        this.items = items;
    }

    public List<AdRequestContext> getItems() {
        return this.items;
    }
}
