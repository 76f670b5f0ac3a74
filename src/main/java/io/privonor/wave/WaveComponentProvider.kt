package io.privonor.wave

/** Creates the [AppOpenEventTracker] with its required dependencies. */
internal object WaveComponentProvider : () -> AppOpenEventTracker {
  /**
   * Each call builds a new tracker from the WaveContext values read at that moment.
   */
  override fun invoke(): AppOpenEventTracker =
    AppOpenEventTracker(
      configManager = WaveContext.configManager,
      dataStorage = WaveContext.storage,
      installInfoProvider = WaveContext.installInfoProvider,
      waveLifecycle = WaveContext.waveLifecycle,
      verityClient = WaveContext.verityClient,
    )
}
