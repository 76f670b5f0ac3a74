/*
 * Reacts to ad events by scheduling a MediaErrorReporter on the main thread only for a
 * creatives-show failure whose context is a VastAd. All other events are ignored.
 */
package io.privonor.wave

class CreativesFailureHandler(private val owner: VastTrackingHandler) : (AdEventData) -> Unit {
    override fun invoke(data: AdEventData) {
        val context = data.adContext
        val ad = if (context is VastAd) context else null
        if (ad != null && data.errorType == AdErrorType.CREATIVES_SHOW_FAILURE) {
            TaskRunner.runOnMainThread(MediaErrorReporter(owner, ad))
        }
    }
}
