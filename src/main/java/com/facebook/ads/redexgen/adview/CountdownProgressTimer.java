/*
 * Does the same tick-to-progress mapping as CountdownProgressListener, but with only the optional
 * Am callback; startCountdownTimer gives it to pi, and AET runs onComplete when the countdown
 * ends.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Am;
import com.facebook.ads.redexgen.X.oq;
import com.facebook.ads.redexgen.X.ph;

public final class CountdownProgressTimer implements ph {
    public final FullScreenAdView adView;
    public final Am countdownListener;
    public final int durationMillis;
    public final oq onComplete;

    @Override
    public final void AET() {
        this.onComplete.run();
    }

    @Override
    public final void AGb(float progressSec) {
        // A duration of 4 at progress 1 gives 0.75, so the toolbar shows 75, and A09 receives 3000
        // unless the Am listener is null.
        float f = 1.0f - (progressSec / this.durationMillis);
        this.adView.toolbar.setProgress(f * 100.0f);
        if (this.countdownListener == null) {
            return;
        }
        this.countdownListener.A09((int) ((this.durationMillis - progressSec) * 1000.0f));
    }

    public CountdownProgressTimer(FullScreenAdView adView, int i, Am timerView, oq onComplete) {
        this.adView = adView;
        this.durationMillis = i;
        this.countdownListener = timerView;
        this.onComplete = onComplete;
    }
}
