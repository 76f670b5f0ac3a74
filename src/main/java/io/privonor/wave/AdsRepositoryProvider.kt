/*
 * Supplier that returns the value currently held by ServiceRegistry.appContext on each call.
 */
package io.privonor.wave

internal object AdsRepositoryProvider : () -> InstallInfoProvider {

    @Override
    override fun invoke(): InstallInfoProvider = ServiceRegistry.appContext.value
}
