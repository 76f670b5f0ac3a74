package io.privonor.wave

internal object SentryLogConfiguratorProvider : () -> SentryLogConfigurator {
  /**
   * A new configurator is built on every call.
   */
  override fun invoke(): SentryLogConfigurator =
    SentryLogConfigurator(
      waveLifecycle = WaveContext.waveLifecycle,
      dataStorage = WaveContext.storage,
    )
}
