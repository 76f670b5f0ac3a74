/*
 * Callback that finishes the held ad activity whatever Boolean it receives.
 */
package io.privonor.wave

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity

class ActivityFinisher2(private val activity: WaveAdViewActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.finish()
    }
}
