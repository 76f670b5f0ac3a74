/*
 * Creates a new TrackingConfigController from WaveContext's lifecycle and prefs cache each time it
 * is invoked.
 */
package io.privonor.wave

internal object TrackingConfigControllerFactory : Function0<TrackingConfigController> {
    override fun invoke(): TrackingConfigController {
        return TrackingConfigController(
            WaveContext.getWaveLifecycle(),
            WaveContext.getPrefsCache()
        )
    }
}
