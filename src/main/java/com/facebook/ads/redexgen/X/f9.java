/*
 * The position is the ad's index in the scroll, passed together with the ad.
 */
package com.facebook.ads.redexgen.X;

/**
 * Listener of the native ads' horizontal scroll: told when the cover image of the ad at a
 * position has loaded.
 */
public interface f9 {
    void A00(int position, GT ad);
}
