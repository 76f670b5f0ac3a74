/*
 * Reads ServiceRegistry's tcfConsentStore, sdkSettings and consentGatingStore at call time and
 * passes them in that order; nothing is cached between calls.
 */
package io.privonor.wave

/**
 * Each call builds a new FeatureGate from the three registry values.
 */
object FeatureGateFactory : () -> FeatureGate {
    override fun invoke(): FeatureGate {
        return FeatureGate(
            ServiceRegistry.tcfConsentStore.value,
            ServiceRegistry.sdkSettings.value,
            ServiceRegistry.consentGatingStore.value
        )
    }
}
