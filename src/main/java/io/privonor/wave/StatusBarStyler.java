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
     * Each IntPair gives two colours: height is used when dark icons are wanted, width otherwise.
     */
    @Override
    public void applyBarColors(
            IntPair statusBarColors,
            IntPair navigationBarColors,
            Window window,
            View decorView,
            boolean statusBarIconsDark,
            boolean navIconsDark
    ) {
        // 1) Ensure content draws behind system bars
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // 2) Set bar colors
        window.setStatusBarColor(statusBarIconsDark ? statusBarColors.height : statusBarColors.width);
        window.setNavigationBarColor(navIconsDark ? navigationBarColors.height : navigationBarColors.width);

        // 3) Choose icon color explicitly (true = dark icons, false = light icons)
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        // A "light" appearance means dark icons, hence the negation.
        controller.setAppearanceLightStatusBars(!statusBarIconsDark);
        controller.setAppearanceLightNavigationBars(!navIconsDark);
    }
}
