/*
 * Supplies the PrefsCache held by ServiceRegistry whenever the function is invoked.
 */
package io.privonor.wave

internal object ApiServiceProvider : Function0<PrefsCache> {
    override fun invoke(): PrefsCache = ServiceRegistry.prefsCache.value
}
