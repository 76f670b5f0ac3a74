/*
 * When run, it reads the shown listener from the given BottomSheetView at that moment and calls
 * it; a null listener makes the run do nothing.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.BottomSheetView;

import kotlin.jvm.functions.Function0;

public final class BottomSheetShownTask implements Runnable {
    public final BottomSheetView view;

    public BottomSheetShownTask(BottomSheetView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        Function0 listener = BottomSheetView.getOnShownListener(view);
        if (listener != null) {
            listener.invoke();
        }
    }
}
