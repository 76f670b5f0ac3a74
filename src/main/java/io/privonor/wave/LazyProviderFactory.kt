/*
 * Creates a new LazyProvider on each call over the registry's shared app metadata.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function0

internal object LazyProviderFactory : Function0<LazyProvider> {
    override fun invoke(): LazyProvider = LazyProvider(ServiceRegistry.appMetaData.value)
}
