/*
 * Shows exactly one dismiss control on the ad overlay: the action picks the close or skip button,
 * which is made visible, enabled and given the close behavior.
 */
package io.privonor.wave

import android.view.View

class DismissButtonClickAction(
    private val action: DismissButtonAction,
    private val view: AdControlsPresenter,
    private val closeAction: CloseAction
): Function0<Unit> {
    override fun invoke() {
        val button = when(action) {
            DismissButtonAction.CLOSE -> view.views.closeButton
            DismissButtonAction.SKIP -> view.views.skipVideo
        }
        // All three controls are hidden first, so only the chosen button stays on screen.
        view.views.countdownClose.visibility = View.GONE
        view.views.closeButton.visibility = View.GONE
        view.views.skipVideo.visibility = View.GONE
        button.visibility = View.VISIBLE
        button.isEnabled = true
        button.setButtonType(closeAction)
    }
}
