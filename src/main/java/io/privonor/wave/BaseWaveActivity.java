/*
 * Base for full-screen ad activities. Each lifecycle callback is final and forwards to an
 * overridable hook only while a lazily computed enabled flag is true. onCreate finishes at once
 * when the flag is false. Otherwise it keeps the screen on, locks orientation from the default
 * display's rotation, styles the system bars and calls prepare. It finishes when prepare returns
 * false or when anything throws.
 */
package io.privonor.wave;

import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;

import androidx.activity.ComponentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseWaveActivity extends ComponentActivity {
    /**
     * Computed once on first read by ActivityEnabledCheck, then reused by every lifecycle
     * callback.
     */
    private final Lazy enabledFlag;

    public BaseWaveActivity() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        this.enabledFlag = LazyKt.lazy(ActivityEnabledCheck.INSTANCE);
    }

    // Locks the screen orientation according to the current display rotation.
    private final void applyOrientation() {
        Integer numValueOf;
        // Rotation values are Surface's 0 to 3 (0, 90, 180, 270 degrees), and results are
        // ActivityInfo orientations. For example, rotation 3 gives 8 (reverse landscape) when
        // widthWithinHeight is false and 1 (portrait) when it is true.
        final Size size = ((AdConfig2) ServiceRegistry.configHolder.getValue()).getSize();
        Display display = null;
        try {
            Object systemService = getSystemService("display");
            DisplayManager displayManager = systemService instanceof DisplayManager ? (DisplayManager) systemService : null;
            display = displayManager != null ? displayManager.getDisplay(0) : null;
        } catch (Exception e) {
            Logger2.INSTANCE.error(LogCategory.Unknown, "Unknown error happened", e);
        }
        // A missing display or a failed lookup leaves the rotation null, which falls through to
        // the configuration-based choice below.
        Integer numValueOf2 = display != null ? Integer.valueOf(display.getRotation()) : null;
        if (numValueOf2 != null && numValueOf2.intValue() == 0) {
            numValueOf = size.widthWithinHeight ? 1 : 0;
        } else if (numValueOf2 != null && numValueOf2.intValue() == 2) {
            numValueOf = size.widthWithinHeight ? 9 : 8;
        } else if (numValueOf2 != null && numValueOf2.intValue() == 3) {
            numValueOf = size.widthWithinHeight ? 1 : 8;
        } else {
            numValueOf = (numValueOf2 != null && numValueOf2.intValue() == 1) ? size.widthWithinHeight ? 9 : 0 : null;
        }
        // The fallback is 6 (sensor landscape) only when the configuration reports landscape (2).
        // Any other value, including undefined, gives 7 (sensor portrait).
        setRequestedOrientation(numValueOf != null ? numValueOf.intValue() : (getResources().getConfiguration().orientation == 1 || getResources().getConfiguration().orientation != 2) ? 7 : 6);
    }

    protected abstract boolean prepare();

    protected void releaseResources() {
    }

    protected void pauseAd() {
    }

    protected void resumeAd() {
    }

    protected void startAd() {
    }

    protected void stopAd() {
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!((Boolean) this.enabledFlag.getValue()).booleanValue()) {
            finish();
            return;
        }
        try {
            // Window flag 128 keeps the screen on while this activity is shown.
            getWindow().addFlags(128);
            applyOrientation();
            SystemBarsStyler.applyToWindow(getWindow());
            if (prepare()) {
                return;
            }
            finish();
        } catch (Exception e) {
            Logger2.INSTANCE.error(LogCategory.Show, "Base Activity creation failed", e);
            finish();
        }
    }

    @Override
    protected final void onDestroy() {
        if (((Boolean) this.enabledFlag.getValue()).booleanValue()) {
            // Resources are released before super.onDestroy, while the activity is still intact. A
            // disabled activity never reached prepare, so nothing is released.
            releaseResources();
        }
        super.onDestroy();
    }

    @Override
    protected final void onPause() {
        super.onPause();
        if (((Boolean) this.enabledFlag.getValue()).booleanValue()) {
            pauseAd();
        }
    }

    @Override
    protected final void onResume() {
        super.onResume();
        if (((Boolean) this.enabledFlag.getValue()).booleanValue()) {
            resumeAd();
        }
    }

    @Override
    protected final void onStart() {
        super.onStart();
        if (((Boolean) this.enabledFlag.getValue()).booleanValue()) {
            startAd();
        }
    }

    @Override
    protected final void onStop() {
        super.onStop();
        if (((Boolean) this.enabledFlag.getValue()).booleanValue()) {
            stopAd();
        }
    }
}
