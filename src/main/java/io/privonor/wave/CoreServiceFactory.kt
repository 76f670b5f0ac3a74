/*
 * Builds a new WaveLifecycleState from the registry's activity lifecycle tracker and wave
 * lifecycle.
 */
package io.privonor.wave

object CoreServiceFactory : (() -> WaveLifecycleState) {
    override fun invoke(): WaveLifecycleState =
        WaveLifecycleState(
            ServiceRegistry.activityLifecycleTracker.value,
            ServiceRegistry.waveLifecycle.value,
        )
}
