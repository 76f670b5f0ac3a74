package io.privonor.wave

/** Creates a [ServiceBundle] from the registered dependencies. */
object ServiceBundleProvider3 : () -> ServiceBundle {
  /**
   * Each call builds a new bundle, reading the registry and context fields at that moment.
   */
  override fun invoke(): ServiceBundle =
    ServiceBundle(
      ComponentFactory5.invoke(),
      WaveContext.apiService.value as ApiService,
      ActivityTracker.INSTANCE,
      WaveContext.getWaveHeaders(),
    )
}
