/*
 * Creates a new LazyServiceLocator on each call, using the application held by AppConfigHolder.
 */
package io.privonor.wave

import android.app.Application

internal object LazyServiceLocatorProvider : Function0<LazyServiceLocator> {
    override fun invoke(): LazyServiceLocator =
        LazyServiceLocator(AppConfigHolder.application.value as Application)
}
