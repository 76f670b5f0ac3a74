package io.privonor.wave

import android.app.Application
import android.content.Context

/**
 * Creates a [DeviceContext] for the given application.
 */
internal class ContextFactory(application: Application) : () -> Any {
    /**
     * Kept as a Context so DeviceContext receives the application, not a short-lived context.
     */
    @JvmField
    val context: Context = application

    override fun invoke() = DeviceContext(context)
}
