/*
 * Builds a new VideoConfigController from ServiceRegistry's lifecycle service and
 * DependencyRegistry's preferences cache.
 */
package io.privonor.wave

object LifecycleServiceFactory : () -> VideoConfigController {
    override fun invoke(): VideoConfigController {
        return VideoConfigController(
            ServiceRegistry.waveLifecycle.value,
            DependencyRegistry.prefsCache.value
        )
    }
}
