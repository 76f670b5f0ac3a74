/*
 * Wraps a WaveAdViewActivity as a one-argument callback that finishes it, ignoring the Boolean.
 */
package io.privonor.wave

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity

internal class ActivityFinisher(
    private val activity: WaveAdViewActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        activity.finish()
    }
}
