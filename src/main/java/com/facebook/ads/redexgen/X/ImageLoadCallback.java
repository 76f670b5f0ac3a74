/*
 * onLoaded carries no result, so implementers cannot tell a load from a failure.
 */
package com.facebook.ads.redexgen.X;

/**
 * Told by the panorama end card hI once its preview image has been handled (loaded, failed or
 * absent), so that it can add its media carousel.
 */
public interface ImageLoadCallback {
    void onLoaded();
}
