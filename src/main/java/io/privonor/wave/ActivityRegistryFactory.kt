/*
 * Builds a new ActivityRegistry on each call from the event bus, client factory and analytics
 * sender, all read from DependencyRegistry at that moment.
 */
package io.privonor.wave

object ActivityRegistryFactory : () -> ActivityRegistry {
    override fun invoke(): ActivityRegistry {
        return ActivityRegistry(
            DependencyRegistry.adEventBus.value,
            DependencyRegistry.clientFactory.value,
            DependencyRegistry.analyticsSender.value
        )
    }
}
