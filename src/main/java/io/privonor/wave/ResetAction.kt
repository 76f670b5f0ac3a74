package io.privonor.wave

/**
 * Folds the popup banner when run.
 */
internal class ResetAction(private val owner: PlaybackState) :
  Function0<Unit> {
  override fun invoke() {
    owner.views.popupBanner.collapse()
  }
}
