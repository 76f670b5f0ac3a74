/*
 * Keeps the application as a context and builds a fresh StorageProvider from it on every invoke
 * call.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context

internal class ContextHolderFactory(application: Application) : Function0<StorageProvider> {
    private val context: Context = application

    override fun invoke(): StorageProvider {
        return StorageProvider(context)
    }
}
