/*
 * The holder learns only that it is now first, not its position.
 */
package com.facebook.ads.redexgen.adview;

/**
 * An item holder of the full-screen carousel told when it becomes the first visible item
 * (VisibleItemScrollListener).
 */
public interface VisibleItemCallback {
    void onItemVisible();
}
