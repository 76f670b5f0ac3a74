/*
 * Turns ph callbacks into updates on the view returned by _6C.A05. AET sets that view's remaining
 * time to _6C.A02 and completes its countdown, while AGb turns a reported value into a progress
 * fraction.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X._6C;
import com.facebook.ads.redexgen.X.ph;

public final class SeekProgressListener implements ph {
    public final _6C owner;

    public SeekProgressListener(_6C fullScreenVideoAdView) {
        this.owner = fullScreenVideoAdView;
    }

    @Override
    public final void AET() {
        _6C.A05(this.owner).setRemainingTime(_6C.A02(this.owner));
        _6C.A05(this.owner).completeCountdown();
    }

    @Override
    public final void AGb(float f) {
        float duration = _6C.A02(this.owner);
        // Stays 0 when A0Z is true, so the result then depends only on f and A02.
        long videoDuration = 0;
        if (!_6C.A0Z(this.owner)) {
            videoDuration = _6C.A0A(this.owner).getDuration();
        }
        float durationOffset = (duration - f) + videoDuration;
        // Example: with A0Z false, A02 = 10, f = 4, duration 20 and A03 = 30, the result is (10 -
        // 4 + 20) / 30 ≈ 0.87; with A0Z true it is (10 - 4) / 10 = 0.6. A zero divisor yields
        // Infinity or NaN rather than an exception.
        float progressPercentage = durationOffset / (_6C.A0Z(this.owner) ? _6C.A02(this.owner) : _6C.A03(this.owner));
        _6C.A05(this.owner).setProgress(progressPercentage);
    }
}
