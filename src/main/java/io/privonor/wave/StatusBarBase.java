/*
 * Gives subclasses an empty applyCutoutMode, so they need implement only applyBarColors.
 */
package io.privonor.wave;

import android.view.Window;

/**
 * Base of the bar stylers; below API 28 there is no cutout mode to set.
 */
public abstract class StatusBarBase implements SystemBarsStrategy {
    @Override
    public void applyCutoutMode(Window window) {
    }
}
