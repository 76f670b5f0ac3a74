package io.privonor.wave

internal object ComponentFactory3 : () -> Any? {
    /**
     * Each call builds a new sender, though its dependencies come from shared lazy values.
     */
    override fun invoke(): Any? = InspectEventSender(
        settings = WaveContext.eventBus.value,
        client = LazyRegistry.serviceBundle.value,
        feature = WaveContext.featureGate.value
    )
}
