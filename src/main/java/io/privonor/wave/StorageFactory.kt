package io.privonor.wave

import android.app.Application
import android.content.Context

/**
 * Creates a new [Storage] for the application context.
 */
internal class StorageFactory(application: Application) : () -> Storage {

    /**
     * Keeps the Application as its Context so the Storage does not hold onto an Activity.
     */
    val context: Context = application

    override fun invoke(): Storage {
        return Storage(context)
    }
}
