/*
 * Builds the handler for the ad activity's view: a TouchListener for MRAID markup and a
 * PlaybackState for any other view type, both given the activity's view model, binding and OMID
 * session manager.
 */
package io.privonor.wave

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity

class AdViewModelFactory(private val activity: WaveAdViewActivity) : () -> Any {
    override fun invoke(): Any = when (activity.viewType) {
        MarkupType.MRAID -> TouchListener(
            activity.viewModel,
            activity.binding,
            activity.omidSessionManager
        )

        else -> PlaybackState(
            activity.viewModel,
            activity.binding,
            activity.omidSessionManager
        )
    }
}
