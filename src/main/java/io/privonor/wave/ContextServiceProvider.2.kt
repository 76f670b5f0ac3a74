package io.privonor.wave

import android.app.Application
import android.content.Context

/**
 * Stores the application as Context and builds a new ContextService on each call.
 */
internal class ContextServiceProvider(
    application: Application,
) : () -> ContextService {
    private val context: Context = application

    override fun invoke(): ContextService = ContextService(context)
}
