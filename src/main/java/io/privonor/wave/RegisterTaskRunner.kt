package io.privonor.wave

/**
 * Wraps the ad state in a PausableAd and registers it with the model's pausables when run.
 */
internal class RegisterTaskRunner(
  private val scheduler: AdViewModel,
  private val task: AdData,
  private val config: CoroutineScope2,
  private val dispatcher: PlayerState,
  private val extra: InfoSheetState,
) : Function0<Unit> {
  override fun invoke() {
    scheduler.pausables.register(
        PausableAd(task, config, dispatcher, extra)
    )
  }
}
