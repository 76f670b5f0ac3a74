/*
 * Interface of two calls: color both bars from color pairs and the dark flags, and set the
 * window's cutout mode.
 */
package io.privonor.wave;

import android.view.View;
import android.view.Window;

/**
 * One way of styling the system bars of a window; SystemBarsStyler picks one by API level.
 */
public interface SystemBarsStrategy {
    void applyBarColors(IntPair statusBarColors, IntPair navigationBarColors, Window window, View decorView, boolean darkStatusBar, boolean darkNavigationBar);

    void applyCutoutMode(Window window);
}
