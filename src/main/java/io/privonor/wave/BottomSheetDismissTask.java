package io.privonor.wave;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.BottomSheetView;

import kotlin.jvm.functions.Function0;

public final class BottomSheetDismissTask implements Runnable {
    public final BottomSheetView view;

    public BottomSheetDismissTask(BottomSheetView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        Function0 listener = BottomSheetView.getOnCloseListener(view);
        if (listener != null) {
            listener.invoke();
        }
    }
}
