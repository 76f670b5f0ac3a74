/*
 * Builds a new ComponentMatchResolver on each call from the registry's lazily held component and
 * match sources.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function0

internal object ComponentMatchResolverFactory : Function0<ComponentMatchResolver> {
    override fun invoke(): ComponentMatchResolver = ComponentMatchResolver(
        ServiceRegistry.componentSource.value, ServiceRegistry.matchSource.value
    )
}
