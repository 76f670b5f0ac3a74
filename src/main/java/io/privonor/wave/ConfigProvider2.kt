/*
 * Returns the registry's dependency67 value cast to a nullable AppOpenEventTracker, so a null
 * value passes through.
 */
package io.privonor.wave

/**
 * Provides the registry's [AppOpenEventTracker].
 */
internal object ConfigProvider2 : () -> AppOpenEventTracker? {
    override fun invoke(): AppOpenEventTracker? =
        ServiceRegistry.dependency67.value as AppOpenEventTracker?
}
