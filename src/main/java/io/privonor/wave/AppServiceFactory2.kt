/*
 * Builds a new AdConfig2 on each call from the registry's application and the current lazyValue94
 * value.
 */
package io.privonor.wave

internal object AppServiceFactory2 : () -> Any? {
    override fun invoke(): AdConfig2 {
        return AdConfig2(
            ServiceRegistry.getApplication(),
            ServiceRegistry.lazyValue94.value,
        )
    }
}
