/*
 * Builds a ConfigBundle from the eventBus and adCache values in ServiceRegistry, cast to EventBus
 * and AdCache.
 */
package io.privonor.wave

import io.privonor.wave.ServiceRegistry.adCache
import io.privonor.wave.ServiceRegistry.eventBus

object ServicePairFactory : () -> Any {
    override fun invoke(): Any = ConfigBundle(
        eventBus.value as EventBus,
        adCache.value as AdCache
    )
}
