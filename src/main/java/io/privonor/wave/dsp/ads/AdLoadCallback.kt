/*
 * Completion callback for loading a retrieved ad. On success it logs the timings, records the ad
 * in the manager's token cache with the current time and reports the request id. On error it wraps
 * the WaveException in a LoadError.
 */
package io.privonor.wave.dsp.ads

import io.privonor.wave.ErrorCallback
import io.privonor.wave.AdManager
import io.privonor.wave.LogCategory
import io.privonor.wave.Logger
import io.privonor.wave.MediationAdConfig
import io.privonor.wave.TimedEntry
import io.privonor.wave.TotalTimeOption
import io.privonor.wave.WaveException
import io.privonor.wave.toEventParams

internal class AdLoadCallback(
    private val ad: MediationAdConfig,
    private val loadStartTime: Long,
    private val requestStartTime: Long,
    private val store: AdManager,
    private val onLoaded: (String) -> Unit,
    private val onError: (PrivonorAdsAdLoadFailureException) -> Unit,
) : ErrorCallback {
    override fun onComplete() {
        // LoadTime counts from the end of retrieval, while the total counts from the original
        // request. Example: request at 1000, retrieval done at 1300 and load complete at 1500 give
        // LoadTime 200 and total 500.
        Logger.info(
            LogCategory.Load,
            "Successfully loaded a new ad",
            *ad.toEventParams(),
            "LoadTime" to (System.currentTimeMillis() - loadStartTime),
            TotalTimeOption.INSTANCE to (System.currentTimeMillis() - requestStartTime),
        )
        // The entry is keyed by the same request id passed to onLoaded, so lookups by that id find
        // it.
        store.tokenCache[ad.requestId] = TimedEntry(ad, System.currentTimeMillis())
        onLoaded(ad.requestId)
    }

    override fun onError(e: WaveException) {
        onError(PrivonorAdsAdLoadFailureException.LoadError(cause = e))
    }
}
