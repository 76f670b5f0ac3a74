/*
 * Returns the shared FeatureGate held in WaveContext, cast on each call.
 */
package io.privonor.wave

object FeatureGateProvider : () -> FeatureGate {
    override fun invoke(): FeatureGate  = (WaveContext.FEATURE_GATE.value as FeatureGate)
}
