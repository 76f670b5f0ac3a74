/*
 * Drives the host's toolbar progress from the countdown; when the countdown ends, it clears the
 * host's countdown flag and refreshes its button.
 */
package com.facebook.ads.redexgen.X;

/**
 * Fg's countdown (A0j): the toolbar's progress shows the time left; at the end the screen leaves
 * its countdown state and tells its layout (updateFullscreenButton).
 */
public final class CountdownFinishedCallback implements ph {
    public final Fg A00;
    public final int A01;

    public CountdownFinishedCallback(Fg host, int duration) {
        this.A00 = host;
        this.A01 = duration;
    }

    @Override
    public final void AET() {
        // Cleared first so that updateFullscreenButton sees the finished state.
        Fg.setFullscreenActive(this.A00, false);
        this.A00.updateFullscreenButton();
    }

    @Override
    public final void AGb(float elapsedSeconds) {
        // The fraction left, as a percentage; e.g. duration 10 with 2.5 s elapsed gives (1 − 0.25)
        // × 100 = 75. This is float division, so a duration of 0 gives infinity or NaN, not an
        // exception.
        this.A00.A0H.setProgress((1.0f - elapsedSeconds / this.A01) * 100.0f);
    }
}
