/*
 * Assembles a new PlacementService from an EventTrackerClient together with the registry's event
 * bus and feature gate. The casts throw ClassCastException if the registry entries hold other
 * types.
 */
package io.privonor.wave

object ServiceBundleProvider2 : () -> Any {
    override fun invoke(): PlacementService {
        return PlacementService(
            EventTrackerClient(
                ServiceRegistry.dependency58.value as ApiService,
                ComponentFactory5.invoke(),
                ServiceRegistry.dependency7.value as WaveHeaders
            ),
            ServiceRegistry.eventBus.value,
            ServiceRegistry.featureGate.value
        )
    }
}
