package com.facebook.ads.redexgen.X;

import android.util.DisplayMetrics;
import android.view.View;

/**
 * End-card helpers: A00 the whole-number scale of the screen, A01 keeps the close button hidden
 * for a cooldown (showing the dismiss button meanwhile, if any).
 */
public final class hD {
    public static int A00(DisplayMetrics metrics) {
        return Math.max(1, Math.round(metrics.density));
    }

    public static void A01(Hi context, View closeButton, long cooldownMs, View dismissButton) {
        closeButton.setVisibility(View.INVISIBLE);
        if (dismissButton != null) {
            dismissButton.setVisibility(View.VISIBLE);
        }
        closeButton.postDelayed(() -> {
            closeButton.setVisibility(View.VISIBLE);
            if (dismissButton != null) {
                dismissButton.setVisibility(View.GONE);
            }
        }, cooldownMs);
    }
}
