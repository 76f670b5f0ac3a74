package io.privonor.wave;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Styles the status bar back and foreground color
 */
public class StatusBarStyler extends StatusBarBase {
    /**
     * Each IntPair gives two colours: height is used for a dark bar, width otherwise.
     */
    @Override
    public void applyBarColors(
            IntPair statusBarColors,
            IntPair navigationBarColors,
            Window window,
            View decorView,
            boolean darkStatusBar,
            boolean darkNavigationBar
    ) {
        // 1) Ensure content draws behind system bars
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // 2) Set bar colors
        window.setStatusBarColor(darkStatusBar ? statusBarColors.height : statusBarColors.width);
        window.setNavigationBarColor(darkNavigationBar ? navigationBarColors.height : navigationBarColors.width);

        // 3) Choose icon color explicitly (a dark bar gets light icons)
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        // A "light" appearance means dark icons, hence the negation.
        controller.setAppearanceLightStatusBars(!darkStatusBar);
        controller.setAppearanceLightNavigationBars(!darkNavigationBar);
    }
}
