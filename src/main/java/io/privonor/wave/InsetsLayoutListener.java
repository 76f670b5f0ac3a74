/*
 * Acts on the first layout change it hears, then removes itself and requests insets, so the view
 * gets exactly one extra insets pass.
 */
package io.privonor.wave;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Asks once for the window insets when a view not yet laid out gets its first layout, so the
 * insets listener set by ViewUtils runs; then removes itself.
 */
public final class InsetsLayoutListener implements View.OnLayoutChangeListener {
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing first keeps a layout caused by the insets request from triggering another
        // request.
        view.removeOnLayoutChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }
}
