/*
 * Converts dp values to pixels using the lazily loaded display density.
 */
package io.privonor.wave;

import android.util.DisplayMetrics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.math.MathKt;

public abstract class DisplayMetricsUtil {
    public static final Lazy displayMetrics = LazyKt.lazy(DisplayMetricsProvider.INSTANCE);

    public static final int dpToPx(Number number) {
        // Example: 10 dp at density 2.75 gives 27.5, which rounds to 28 px.
        return MathKt.roundToInt(number.floatValue() * ((DisplayMetrics) displayMetrics.getValue()).density);
    }
}
