/*
 * Returns a new ClockFeatureCollector built from the stored Application context each time it is
 * invoked.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context

class ContextFactory6(
    context: Application,
) : () -> ClockFeatureCollector {

    val context: Context = context

    override fun invoke(): ClockFeatureCollector {
        return ClockFeatureCollector(context)
    }
}
