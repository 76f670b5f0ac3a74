/*
 * Creates a new DeveloperSettingsCollector on each call, using the application context captured at
 * construction.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context

internal class DeveloperSettingsCollectorFactory(application: Application) : () -> Any {
    private val context: Context = application

    override fun invoke(): Any {
        return DeveloperSettingsCollector(context)
    }
}
