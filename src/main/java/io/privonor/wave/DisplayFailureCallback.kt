/*
 * Reports a fullscreen ad's display failure to its listener. It first logs a trace carrying the
 * ad's event parameters, then converts the ValidationException subtype into the matching public
 * failure exception. It passes that exception to onAdDisplayFailed.
 */
package io.privonor.wave

import io.privonor.wave.dsp.ads.PrivonorAdsAdDisplayFailureException
import io.privonor.wave.dsp.ads.PrivonorAdsFullscreenAd2

public class DisplayFailureCallback(
    fullscreenAd: PrivonorAdsFullscreenAd2,
    reason: ValidationException,
) : Function0<Unit> {
    public val fullscreenAd: PrivonorAdsFullscreenAd2 =
        fullscreenAd

    public val reason: ValidationException =
        reason

    public override operator fun invoke() {
        val logger = Logger2.instance
        val category = LogCategory.AdState
        val category2 = LogCategory.Callback
        val config = fullscreenAd.adInfo.info
        val eventParams = AdResponseMapper2.toEventParams(config)
        logger.trace(category, category2, "Calling display failure callback", *eventParams)
        val listener = fullscreenAd.getListener()
        // Only four subtypes are mapped: no connection becomes ConnectionError, expiry becomes
        // AdExpired, show failure becomes NotAvailable and empty result becomes ShowError. Any
        // other subtype throws NoWhenBranchMatchedException after the trace is logged and before
        // the listener is called.
        val adDisplayFailed: PrivonorAdsAdDisplayFailureException = when (reason) {
            is NoConnectionError -> PrivonorAdsAdDisplayFailureException.ConnectionError()
            is ExpiryError -> PrivonorAdsAdDisplayFailureException.AdExpired()
            is ShowFailure -> PrivonorAdsAdDisplayFailureException.NotAvailable()
            is EmptyResult -> PrivonorAdsAdDisplayFailureException.ShowError()
            else -> throw NoWhenBranchMatchedException()
        }
        listener.onAdDisplayFailed(adDisplayFailed)
    }
}
