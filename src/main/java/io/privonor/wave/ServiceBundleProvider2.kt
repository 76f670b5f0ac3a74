package io.privonor.wave

object ServiceBundleProvider2 : () -> Any {
    /**
     * Declared type is Any, but this returns a new PlacementService built from the lazy registry.
     */
    override fun invoke(): PlacementService {
        return PlacementService(
            ServiceRegistry.configStore.value,
            ServiceRegistry.eventBus.value,
            ServiceRegistry.featureGate.value
        )
    }
}
