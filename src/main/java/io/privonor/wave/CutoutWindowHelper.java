/*
 * Lets a window's content extend into display cutouts on the screen's short edges, overriding
 * StatusBarStyler.applyCutoutMode.
 */
package io.privonor.wave;

import android.view.Window;

public class CutoutWindowHelper extends StatusBarStyler {
    public CutoutWindowHelper() {
    }

    @Override
    public void applyCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
