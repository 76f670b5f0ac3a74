package io.privonor.wave

import android.app.Application

/**
 * Factory for [OmidSessionManager], wiring it to the
 * [Application], [OmSdkResourceProvider] and [EventBus] from [WaveContext].
 */
internal object OmidSessionManagerFactory : () -> OmidSessionManager {
    /**
     * Each cast throws ClassCastException if the registry entry holds another type. Each call
     * builds a new manager that shares the same registry objects.
     */
    override fun invoke(): OmidSessionManager {
        return OmidSessionManager(
            WaveContext.getApplication(),
            WaveContext.omSdkResourceProvider.value as OmSdkResourceProvider,
            WaveContext.eventBus.value as EventBus
        )
    }
}
