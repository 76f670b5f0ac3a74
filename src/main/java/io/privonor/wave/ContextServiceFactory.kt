/*
 * A factory that keeps the Application as a Context and builds a new ContextService from it on
 * each call.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context

class ContextServiceFactory(application: Application) : () -> ContextService {

    private val context: Context = application

    override fun invoke(): ContextService {
        return ContextService(context)
    }
}
