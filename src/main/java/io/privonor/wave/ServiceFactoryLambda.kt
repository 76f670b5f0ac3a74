/*
 * Creates a fresh AppContextService from the application context on every invocation.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context

class ServiceFactoryLambda(application:Application):Function0<Any>{
    val context:Context=application

    override fun invoke():Any=AppContextService(context)
}
