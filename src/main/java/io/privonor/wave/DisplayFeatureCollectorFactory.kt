/*
 * Creates a new DisplayFeatureCollector on each call, using the application context captured at
 * construction.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context

internal class DisplayFeatureCollectorFactory(application: Application) : () -> Any {
    private val context: Context = application

    override fun invoke(): Any {
        return DisplayFeatureCollector(context)
    }
}
