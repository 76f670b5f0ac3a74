package io.privonor.wave

/**
 * Wraps the ad state in a PausableAd (a PAUSE event) and posts it on the model's event bus when run.
 */
internal class RegisterTaskRunner(
  private val scheduler: AdViewModel,
  private val task: AdData,
  private val config: AdPosition,
  private val dispatcher: PlayerState,
  private val extra: InfoSheetState,
) : Function0<Unit> {
  override fun invoke() {
    scheduler.eventBus.dispatchEvent(
        PausableAd(task, config, dispatcher, extra)
    )
  }
}
