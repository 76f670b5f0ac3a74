package com.facebook.ads.redexgen.X;

/**
 * The part of an ad activity that a full-screen ad view is (FM, FI, _5o). AGp tells it that the
 * ad is done with (a hide/report screen calls it once the ad is hidden).
 */
public interface rA {
    void AGp(boolean finished);
}
