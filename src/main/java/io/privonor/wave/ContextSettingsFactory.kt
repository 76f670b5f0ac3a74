/*
 * Creates an AdEnvironment from the locator's application and its resolved app context.
 */
package io.privonor.wave

object ContextSettingsFactory : () -> Any {
    override fun invoke(): Any = AdEnvironment(ServiceLocator.application, ServiceLocator.appContext.value)
}
