/*
 * Drives the close-button countdown from timer ticks, reading its view through
 * AdControlsPresenter.
 */
package io.privonor.wave

import android.view.View
import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.CountDownView

internal class CountDownUpdater(
    private val durationMillis: Long,
    private val countDownHost: AdControlsPresenter
) : (Any?) -> Unit {

    override fun invoke(millisUntilFinished: Any?) {
        val millis = (millisUntilFinished as Number).toLong()

        // The test is strictly less than: with duration 5000, a tick of 5000 changes nothing,
        // while 4000 shows the view at 4000 of 5000.
        if (millis < durationMillis) {
            countDownHost.views.countdownClose.visibility = View.VISIBLE
            CountDownView.updateProgress(
                countDownHost.views.countdownClose,
                millis.toInt(),
                durationMillis.toInt()
            )
        }
    }
}
