package io.privonor.wave

/**
 * Resets the banner's controller when run.
 */
internal class ResetAction(private val owner: BannerView) :
  Function0<Unit> {
  override fun invoke() {
    owner.model.controller.reset()
  }
}
