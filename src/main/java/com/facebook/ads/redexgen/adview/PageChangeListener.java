/*
 * The implementer gets only the tapped item's index, not its view.
 */
package com.facebook.ads.redexgen.adview;

/**
 * Told when an item of a carousel page is tapped, with the item's index (the carousel then turns
 * to that page).
 */
public interface PageChangeListener {
    void onAdClicked(int index);
}
