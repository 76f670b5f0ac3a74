/*
 * Builds an InspectEventSender from WaveContext's event bus, service bundle and feature gate,
 * casting each value.
 */
package io.privonor.wave

internal object ComponentFactory3 : () -> Any? {
    override fun invoke(): Any? = InspectEventSender(
        settings = WaveContext.eventBus.value as EventBus,
        client = WaveContext.inspectServiceBundle.value as ServiceBundle,
        feature = WaveContext.featureGate.value as FeatureGate
    )
}
