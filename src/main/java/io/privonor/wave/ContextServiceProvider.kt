/*
 * Builds a new ContextService on each call around the Application, which is held as a plain
 * Context.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context

internal class ContextServiceProvider(application: Application) : Function0<ContextService> {
  private val context: Context = application

  override fun invoke(): ContextService = ContextService(context)
}
