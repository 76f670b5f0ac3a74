/*
 * Opens the url from a (url, isDeeplink) pair emitted by the ad view, through
 * WaveAdViewActivity.openUrl with the given activity.
 */
package io.privonor.wave

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity

internal class AdViewEventHandler(private val activity: WaveAdViewActivity) : (Pair<String, Boolean>) -> Unit {
    override operator fun invoke(pair: Pair<String, Boolean>) {
        val url = pair.first
        val isDeeplink = pair.second
        // An empty url is ignored, so no navigation is attempted for it.
        if (url.isNotEmpty()) {
            WaveAdViewActivity.openUrl(activity, url, isDeeplink)
        }
    }
}
