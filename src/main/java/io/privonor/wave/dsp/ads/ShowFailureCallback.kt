/*
 * Runs when a fullscreen ad cannot be shown. It logs a trace and, if a listener was given, reports
 * NotAvailable to that listener.
 */
package io.privonor.wave.dsp.ads

import io.privonor.wave.AdIdType
import io.privonor.wave.LogCategory
import io.privonor.wave.Logger
import io.privonor.wave.PlacementType
import io.privonor.wave.ad.AdType

internal class ShowFailureCallback(
    private val adType: AdType,
    private val placementId: String,
    private val listener: PrivonorAdsFullscreenAdListener?,
) : () -> Unit {
    override fun invoke() {
        Logger.trace(
            LogCategory.Show,
            LogCategory.Callback,
            "Calling show failure callback",
            PlacementType.INSTANCE to adType.toPlacementType(),
            AdIdType.INSTANCE to placementId,
        )
        // With a null listener the failure is only logged.
        if (listener != null) {
            listener.onAdDisplayFailed(PrivonorAdsAdDisplayFailureException.NotAvailable())
        }
    }
}
