/*
 * Makes the close button INVISIBLE, so it keeps its space, and posts on the button a task that
 * shows it after delayMs. A delay of zero or less shows it on the next pass of the message queue.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.ImageView;

/**
 * The close countdown of the panorama end card hI: its close button is hidden until the delay
 * is over (hI counts it as not shown meanwhile). The skip button, if any, stays until closed.
 */
public final class AdTimerHelper {
    public static void startCountdown(Hi context, ImageView closeButton, long delayMs, ImageView skipButton) {
        closeButton.setVisibility(View.INVISIBLE);
        closeButton.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), delayMs);
    }
}
