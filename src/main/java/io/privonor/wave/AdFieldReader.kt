/*
 * Reads six values from the ad object in args[0] through reflected getters and reports them to the
 * callback as one AdImpressionInfo, or reports the exception instead.
 */
package io.privonor.wave

import java.lang.reflect.Method

internal class AdFieldReader(
    private val adParser: ReflectedClass,
    private val args: Array<Any?>,
    private val callback: AdInfoCallback
) : Function0<Unit> {

    override fun invoke() {
        // args must hold at least one element. This read sits outside the try, so an empty array
        // throws to the caller instead of reaching onError.
        val adData = args[0]
        try {
            val price = (adParser.executor.value as Method).invoke(adData)?.toString()
            // A non-String result becomes null rather than failing; only price accepts any type,
            // through toString.
            val creativeId = (adParser.scheduler.value as Method).invoke(adData) as? String
            val adId = (adParser.clock.value as Method).invoke(adData) as? String
            val network = (adParser.logger.value as Method).invoke(adData) as? String
            val status = (adParser.sessionStore.value as Method).invoke(adData) as? String
            val rawType = (adParser.timer.value as Method).invoke(adData) as? String

            // The first match wins, ignoring case. For example, 'Rewarded_Video_Ad' gives
            // VIDEO_REWARDED, and an unknown or null type gives null.
            val adType = when {
                rawType?.contains("rewarded_video", ignoreCase = true) == true -> AdFormat2.VIDEO_REWARDED
                rawType?.contains("interstitial", ignoreCase = true) == true -> AdFormat2.VIDEO_INTERSTITIAL
                rawType?.contains("banner", ignoreCase = true) == true -> AdFormat2.BANNER
                else -> null
            }

            val info = AdImpressionInfo(
                price = price,
                creativeId = creativeId,
                adId = adId,
                network = network,
                status = status,
                adType = adType
            )
            callback.onImpression(info)
        } catch (e: Exception) {
            callback.onError(e)
        }
    }
}
