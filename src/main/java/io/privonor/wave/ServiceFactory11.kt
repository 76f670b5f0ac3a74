/*
 * Builds a WaveEventTracker from five registry lazies in its constructor's parameter order; each
 * value is cast, and a mismatched type throws ClassCastException.
 */
package io.privonor.wave

/**
 * Creates a [WaveEventTracker] from registry dependencies.
 */
internal object ServiceFactory11 : Function0<WaveEventTracker> {
    override fun invoke(): WaveEventTracker {
        return WaveEventTracker(
            ServiceRegistry.dependency58.value as ApiService,
            ServiceRegistry.dependency61.value as AdRequestBuilder,
            ServiceRegistry.dependency34.value as ListHolder,
            ServiceRegistry.dependency7.value as WaveHeaders,
            ServiceRegistry.dependency83.value as FeatureGate
        )
    }
}
