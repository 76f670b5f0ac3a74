/*
 * Builds a SentryLogConfigurator from WaveContext's lifecycle and prefs cache, casting each
 * registered value.
 */
package io.privonor.wave

import io.privonor.wave.internal.WaveLifecycle

internal object SentryLogConfiguratorProvider : () -> SentryLogConfigurator {
  override fun invoke(): SentryLogConfigurator =
    SentryLogConfigurator(
      WaveContext.waveLifecycle.value as WaveLifecycle,
      WaveContext.prefsCache.value as PrefsCache,
    )
}
