package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.iy;
import java.util.List;

/**
 * The carousel items that one card shows.
 */
public class CarouselItemGroup {
    private final List<iy> items;

    public CarouselItemGroup(List<iy> items) {
        this.items = items;
    }

    public List<iy> getItems() {
        return this.items;
    }
}
