/*
 * Builds a new NetworkFeaturesCollector on each call, always from the same application context.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context

internal class ContextFactory2(application: Application) : () -> NetworkFeaturesCollector {

    private val context: Context = application

    override fun invoke(): NetworkFeaturesCollector {
        return NetworkFeaturesCollector(context)
    }
}
