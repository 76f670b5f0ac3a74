/*
 * Builds an AppOpenEventTracker from five dependencies registered in WaveContext.
 */
package io.privonor.wave

import io.privonor.wave.internal.WaveLifecycle

/** Creates the [AppOpenEventTracker] with its required dependencies. */
internal object WaveComponentProvider : () -> AppOpenEventTracker {
  /**
   * Each call constructs a new tracker; every value is cast to its type, so a registration of
   * another type throws ClassCastException.
   */
  override fun invoke(): AppOpenEventTracker =
    AppOpenEventTracker(
      WaveContext.serviceBundle2.value as ServiceBundle2,
      WaveContext.prefsCache.value as PrefsCache,
      WaveContext.installInfoProvider.value as InstallInfoProvider,
      WaveContext.waveLifecycle.value as WaveLifecycle,
      WaveContext.featureGate.value as FeatureGate,
    )
}
