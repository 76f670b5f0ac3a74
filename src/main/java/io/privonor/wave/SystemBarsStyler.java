/*
 * Styles a window's system bars and display cutout mode. It uses the strategy in the static field
 * when one is set, and otherwise picks one by Android version.
 */
package io.privonor.wave;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarsStyler {
    public static SystemBarsStrategy strategy;
    public static final int lightScrim;
    public static final int darkScrim;

    static {
        // The light scrim is white at alpha 230 of 255. The dark scrim is near-black at alpha 128,
        // about half opaque.
        lightScrim = Color.argb(230, 255, 255, 255);
        darkScrim = Color.argb(128, 27, 27, 27);
    }

    public static void applyToWindow(final Window window) {
        // Both background colors are 0, which is fully transparent.
        IntPair background = new IntPair(0, 0);
        IntPair scrims = new IntPair(lightScrim, darkScrim);
        final View top = window.getDecorView();
        SystemBarsStrategy strategy2 = strategy;
        // The fallback is not stored back into strategy, so while the field stays null, each call
        // builds a new one.
        if (strategy2 == null) {
            // Versions are checked newest first. API 29 skips the first branch and gets
            // SystemBarStyler2, and anything below 28 gets StatusBarStyler.
            if (Build.VERSION.SDK_INT >= 30) {
                strategy2 = new DisplayCutoutApplier();
            } else if (Build.VERSION.SDK_INT >= 29) {
                strategy2 = new SystemBarStyler2();
            } else if (Build.VERSION.SDK_INT >= 28) {
                strategy2 = new CutoutWindowHelper();
            } else {
                strategy2 = new StatusBarStyler();
            }
        }
        strategy2.applyBarColors(background, scrims, window, top, false, false);
        // The cutout mode is applied after the bar colors, using the same strategy.
        strategy2.applyCutoutMode(window);
    }
}
