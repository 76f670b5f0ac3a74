/*
 * Creates a new StorageInfoCollector on each call, always with the same application.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context

internal class StorageInfoCollectorProvider(
    application: Application,
) : () -> StorageInfoCollector {
    /**
     * The application is kept as a Context and given to each new collector.
     */
    private val context: Context = application

    override fun invoke(): StorageInfoCollector = StorageInfoCollector(context)
}
