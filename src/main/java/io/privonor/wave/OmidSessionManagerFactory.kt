package io.privonor.wave

import android.app.Application

/**
 * Factory for [OmidSessionManager], wiring it to the
 * [Application], [OmSdkResourceProvider] and [EventBus] from [LazyRegistry].
 */
internal object OmidSessionManagerFactory : () -> OmidSessionManager {
    /**
     * Each cast throws ClassCastException if the registry entry holds another type. Each call
     * builds a new manager that shares the same registry objects.
     */
    override fun invoke(): OmidSessionManager {
        return OmidSessionManager(
            LazyRegistry.application.value as Application,
            LazyRegistry.omSdkResourceProvider.value as OmSdkResourceProvider,
            LazyRegistry.adEventBus.value as EventBus
        )
    }
}
