package io.privonor.wave

/**
 * Each call builds a new FeatureGate from the three registry values.
 */
object FeatureGateFactory : () -> Any {
    override fun invoke(): Any {
        return FeatureGate(
            ServiceRegistry.tcfConsentStore.value,
            ServiceRegistry.sdkSettings.value,
            ServiceRegistry.consentGatingStore.value
        )
    }
}
