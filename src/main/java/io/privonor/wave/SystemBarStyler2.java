/*
 * Draws the window edge to edge with transparent status and navigation bars, then sets the bar
 * icon appearance.
 */
package io.privonor.wave;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class SystemBarStyler2 extends CutoutWindowHelper {
   @Override
   public void applyBarColors(IntPair status, IntPair nav, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
      // Draw edge to edge behind transparent system bars
      WindowCompat.setDecorFitsSystemWindows(window, false);
      window.setStatusBarColor(0);
      window.setNavigationBarColor(0);
      window.setStatusBarContrastEnforced(false);
      // Contrast enforcement is turned off for the status bar and on for the navigation bar, so
      // the system may still add a scrim behind the navigation bar.
      window.setNavigationBarContrastEnforced(true);
      WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
      // The flags are inverted. With darkStatusBar true, light appearance is switched off and the
      // system draws light icons; the same holds for the navigation bar.
      controller.setAppearanceLightStatusBars(!darkStatusBar);
      controller.setAppearanceLightNavigationBars(!darkNavigationBar);
   }
}
