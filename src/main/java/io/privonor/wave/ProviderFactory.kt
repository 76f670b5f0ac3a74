/*
 * Builds a new TrackerSink on each call from WaveContext's application context and feature gate.
 */
package io.privonor.wave

object ProviderFactory : () -> TrackerSink {
    override fun invoke() =
        TrackerSink(
            WaveContext.applicationContext.value as ApplicationContext,
            WaveContext.featureGate.value as FeatureGate
        )
}
