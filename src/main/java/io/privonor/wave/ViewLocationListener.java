/*
 * Records where a view lands on screen after its next layout and stores that point in the ad view
 * model of the given activity.
 */
package io.privonor.wave;

import android.view.View;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity;

public final class ViewLocationListener implements View.OnLayoutChangeListener {
    public final WaveAdViewActivity activity;

    public ViewLocationListener(WaveAdViewActivity waveAdViewActivity) {
        this.activity = waveAdViewActivity;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Removing itself first makes this run once. A view that is not VISIBLE (0) at that layout
        // is never recorded.
        view.removeOnLayoutChangeListener(this);
        if (view.getVisibility() == 0) {
            AdViewModel adViewModelD = WaveAdViewActivity.getAdViewModel(this.activity);
            int[] iArr = new int[2];
            view.getLocationOnScreen(iArr);
            adViewModelD.viewLocation = new Point2(iArr[0], iArr[1]);
        }
    }
}
