/*
 * Maps each countdown tick to toolbar progress and remaining-time callbacks, and runs onComplete
 * when the countdown ends; FullScreenAdView.startCountdownWithProgress gives it to pi with the
 * same duration.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Am;
import com.facebook.ads.redexgen.X.oq;
import com.facebook.ads.redexgen.X.ph;
import com.facebook.ads.redexgen.X.sF;

public final class CountdownProgressListener implements ph {
    public static String[] encodedStrings = {"", "", "", "", "", "", "", ""};
    public final FullScreenAdView adView;
    public final Am countdownListener;
    public final int durationMillis;
    public final sF progressListener;
    public final oq onComplete;

    @Override
    public final void AET() {
        this.onComplete.run();
    }

    @Override
    public final void AGb(float progressSec) {
        // Fraction still left: a duration of 5 at progress 2 gives 0.6, so the toolbar shows 60. A
        // zero duration gives Infinity or NaN from this float division rather than an exception.
        float f = 1.0f - (progressSec / this.durationMillis);
        this.adView.toolbar.setProgress(f * 100.0f);
        // Both listeners are optional and both get the remaining amount, 3 in the example: A09
        // gets it scaled by 1000 to 3000, and AHH gets 3. The int casts truncate toward zero.
        if (this.countdownListener != null) {
            this.countdownListener.A09((int) ((this.durationMillis - progressSec) * 1000.0f));
        }
        int i2 = encodedStrings[1].length();
        if (i2 == encodedStrings[2].length()) {
            throw new RuntimeException();
        }
        encodedStrings[3] = "";
        sF sFVar = this.progressListener;
        if (sFVar != null) {
            this.progressListener.AHH((int) (this.durationMillis - progressSec));
        }
    }

    public CountdownProgressListener(FullScreenAdView adView, int i, Am timerView, sF sFVar, oq onComplete) {
        this.adView = adView;
        this.durationMillis = i;
        this.countdownListener = timerView;
        this.progressListener = sFVar;
        this.onComplete = onComplete;
    }
}
