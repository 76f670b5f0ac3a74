/*
 * Overrides applyCutoutMode to write a fixed cutout mode into the window's layout attributes.
 */
package io.privonor.wave;

import android.view.Window;

public final class DisplayCutoutApplier extends SystemBarStyler2 {
    @Override
    public void applyCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
