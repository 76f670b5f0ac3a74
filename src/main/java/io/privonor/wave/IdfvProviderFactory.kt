/*
 * Returns the registry's shared IdfvProvider rather than constructing a new one.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function0

internal object IdfvProviderFactory : Function0<IdfvProvider> {
    override fun invoke(): IdfvProvider = ServiceRegistry.idfvProvider.value
}
