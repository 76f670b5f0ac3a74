package io.privonor.wave

/** Creates a [ServiceBundle] from the registered dependencies. */
object ServiceBundleProvider : () -> ServiceBundle {
  /**
   * Each call builds a new bundle, reading the registry and context fields at that moment.
   */
  override fun invoke(): ServiceBundle =
    ServiceBundle(
      postProcessor = LazyRegistry.postProcessor,
      parser = LazyRegistry.parser,
      executor = WaveContext.waveExecutor,
      logger = LazyRegistry.logger,
    )
}
