/*
 * Builds a fresh ApplicationStore around the held Application on every call.
 */
package io.privonor.wave

import android.app.Application

internal class ContextFactory3(private val application: Application) : () -> ApplicationStore {
    override fun invoke(): ApplicationStore = ApplicationStore(application)
}
