/*
 * When invoked, a scheduler marked active has its flag cleared and ensureRunning called. An info
 * bottom sheet state is cleared and a RESUME event tracked. refreshUi runs last, so the screen
 * reflects both changes.
 */
package io.privonor.wave

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity

class AdViewResumeAction(@JvmField val activity: WaveAdViewActivity) : () -> Unit {
    override fun invoke() {
        with(activity) {
            with(viewModel().scheduler) {
                if (active) {
                    active = false
                    ensureRunning()
                }
            }
            with(viewModel()) {
                if (infoSheetState == InfoSheetState.INFO_BOTTOM_SHEET) {
                    infoSheetState = null
                    trackEvent(MediaEventType.RESUME)
                }
            }
            refreshUi()
        }
    }
}
