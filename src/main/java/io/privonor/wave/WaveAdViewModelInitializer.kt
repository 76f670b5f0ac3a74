/*
 * Gets the activity's AdViewModel through ViewModelProvider, using a factory built from the
 * activity and its ad id.
 */
package io.privonor.wave

import androidx.lifecycle.ViewModelProvider
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity

internal class WaveAdViewModelInitializer(
    private val activity: WaveAdViewActivity
) : () -> Any? {
    override fun invoke(): Any? {
        val owner = activity
        val activity = activity
        // A missing ad id throws the same exception as reading an unset lateinit property.
        val adId = WaveAdViewActivity.getAdId(activity)
            ?: throw UninitializedPropertyAccessException("lateinit property adId has not been initialized")
        return ViewModelProvider(
            owner,
            AdViewModelFactory2(activity,adId)
        ).get(AdViewModel::class.java)
    }
}
