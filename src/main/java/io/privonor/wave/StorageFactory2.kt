/*
 * Factory that keeps the application as its Context and builds a new AudioStateCollector from it
 * on each call.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context

internal class StorageFactory2(application: Application) : () -> AudioStateCollector {

    private val context: Context = application

    override fun invoke(): AudioStateCollector = AudioStateCollector(context)
}
