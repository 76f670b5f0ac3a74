/*
 * Returns display metrics from the system-level Resources, not from an app or activity context.
 */
package io.privonor.wave

import android.content.res.Resources
import android.util.DisplayMetrics

/** Supplies the system display metrics. */
object DisplayMetricsProvider : () -> DisplayMetrics {
    override fun invoke(): DisplayMetrics = Resources.getSystem().displayMetrics
}
