/*
 * Builds a new AdaptersConfigLoader on each call from WaveContext's wave lifecycle and preferences
 * cache.
 */
package io.privonor.wave

import io.privonor.wave.internal.WaveLifecycle

object ServiceFactory4 : () -> AdaptersConfigLoader {

    override fun invoke() =
        AdaptersConfigLoader(
            WaveContext.waveLifecycle.value as WaveLifecycle,
            WaveContext.prefsCache.value as PrefsCache)
}
