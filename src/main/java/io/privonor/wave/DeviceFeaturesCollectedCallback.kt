/*
 * Runs when device feature collection ends. It stamps the finish time and traces it together with
 * the time elapsed since startTimeMillis. It then asks the collector to build the bidding token
 * for the listener, passing both times and the config, which may be null.
 */
package io.privonor.wave

import io.privonor.wave.dsp.ads.BiddingTokenListener

internal class DeviceFeaturesCollectedCallback(
    private val startTimeMillis: Long,
    private val collector: BidTokenGenerator,
    private val listener: BiddingTokenListener,
) : (SdkConfigMessage?) -> Unit {

    override fun invoke(config: SdkConfigMessage?) {
        val collectTimeInMillis = System.currentTimeMillis()
        // Total time is finish minus start, e.g. a start of 1000 and a finish of 1250 give 250 ms.
        Analytics.instance.trace(
            LogCategory.BidToken,
            "Device features collection finished",
            "DeviceFeaturesCollectedTime" to collectTimeInMillis,
            TotalTimeOption.INSTANCE to (collectTimeInMillis - startTimeMillis)
        )

        collector.generateToken(listener, startTimeMillis, config, collectTimeInMillis)
    }
}
