package io.privonor.wave;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class SystemBarStyler extends StatusBarBase {
    @Override
    public void applyBarColors(IntPair statusBarColors, IntPair navigationBarColors, Window window, View rootView, boolean isLgTransparency, boolean shouldUseDarkForegroundSystemBar) {
        // Content is drawn behind the system bars, so the root view has to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // isLgTransparency chooses the second status bar colour; the navigation bar always uses
        // the second colour.
        window.setStatusBarColor(isLgTransparency ? statusBarColors.height : statusBarColors.width);
        window.setNavigationBarColor(navigationBarColors.height);
        // Light status bar icons are only requested when isLgTransparency is false;
        // shouldUseDarkForegroundSystemBar is not read.
        new WindowInsetsControllerCompat(window, rootView).setAppearanceLightStatusBars(!isLgTransparency);
    }
}
