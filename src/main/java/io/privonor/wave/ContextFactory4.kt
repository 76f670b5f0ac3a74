/*
 * Each call builds a new DeviceFeatureCollector from the application context captured at
 * construction.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context

class ContextFactory4(application: Application) :
    () -> DeviceFeatureCollector {

    private val context: Context = application

    override fun invoke(): DeviceFeatureCollector {
        return DeviceFeatureCollector(context)
    }
}
