/*
 * Creates a server log config store from the shared lifecycle and prefs cache; a cast throws if
 * either holds another type.
 */
package io.privonor.wave

import io.privonor.wave.internal.WaveLifecycle

internal object LifecycleHolderFactory : () -> ServerLogConfigStore {
    override fun invoke(): ServerLogConfigStore {
            return ServerLogConfigStore(
                WaveContext.waveLifecycle.value as WaveLifecycle,
                WaveContext.prefsCache.value as PrefsCache
            )
        }
}
