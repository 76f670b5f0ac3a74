/*
 * Runs once on a bottom sheet's first layout. It drops the sheet content one full height below its
 * resting place, then slides it back up to zero and fades it to full opacity over 300 ms. When the
 * animation ends, it runs BottomSheetShownTask for the same sheet.
 */
package io.privonor.wave;

import android.view.View;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.BottomSheetView;

public final class BottomSheetLayoutListener implements View.OnLayoutChangeListener {
    public final BottomSheetView sheetView;

    public BottomSheetLayoutListener(BottomSheetView view) {
        this.sheetView = view;
    }

    @Override
    public final void onLayoutChange(View view,
                                     int left,
                                     int top,
                                     int right,
                                     int bottom,
                                     int oldLeft,
                                     int oldTop,
                                     int oldRight,
                                     int oldBottom) {

        // Unregistered before anything else, so later layout passes on this view can't restart the
        // slide-in.
        view.removeOnLayoutChangeListener(this);
        View content = BottomSheetView.getBinding(sheetView).sheetContent;

        // The content starts one height down, so a 400 px tall sheet begins 400 px below where it
        // settles.
        content.setTranslationY(
                content.getHeight());

        content.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(300L)
                .withEndAction(new BottomSheetShownTask(sheetView))
                .start();
    }
}
