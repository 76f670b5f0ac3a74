/*
 * When invoked, reports a companion display error code to the ad's VAST error URLs through the
 * tracker's parser.
 */
package io.privonor.wave

internal class CompanionDisplayErrorReporter(private val tracker: VastTrackingHandler, private val ad: VastAd) : () -> Unit {

    override fun invoke() {
        tracker.vastParser.reportErrors(ErrorCode.COMPANION_DISPLAY_ERROR, ad.vastTracking.errorUrls)
    }
}
