/*
 * Creates a new AppContextComponent on each call, passing the application as its Context.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context
import kotlin.jvm.functions.Function0

class AppContextComponentFactory(application: Application) : Function0<Any> {
    val context: Context = application
    override fun invoke(): Any = AppContextComponent(this.context)
}
