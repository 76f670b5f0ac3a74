package io.privonor.wave;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class SystemBarStyler extends StatusBarBase {
    @Override
    public void applyBarColors(IntPair statusBarColors, IntPair navigationBarColors, Window window, View rootView, boolean darkStatusBar, boolean darkNavigationBar) {
        // Content is drawn behind the system bars, so the root view has to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // darkStatusBar chooses the second status bar colour; the navigation bar always uses
        // the second colour.
        window.setStatusBarColor(darkStatusBar ? statusBarColors.height : statusBarColors.width);
        window.setNavigationBarColor(navigationBarColors.height);
        // Dark status bar icons (a light appearance) are only requested when darkStatusBar is false;
        // darkNavigationBar is not read.
        new WindowInsetsControllerCompat(window, rootView).setAppearanceLightStatusBars(!darkStatusBar);
    }
}
