/*
 * The list is stored as passed, not copied, so later changes to it show in getItems and getCount.
 */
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

    public int getCount() {
        return this.items.size();
    }

    // The width the group's card lays its items in (ImageGridAdView); nothing in the tree sets one.
    public int getWidth() {
        return 0;
    }
}
