package io.privonor.wave

internal object ComponentFactory3 : () -> Any? {
    /**
     * Each call builds a new sender, though its dependencies come from shared lazy values.
     */
    override fun invoke(): Any? = InspectEventSender(
        settings = LazyRegistry.inspectEventBus.value,
        client = LazyRegistry.serviceBundle.value,
        feature = LazyRegistry.featureGate.value
    )
}
