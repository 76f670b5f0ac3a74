/*
 * Reads ad details from the first argument through five lazily created handlers and builds an
 * AdImpressionInfo from them. It passes the result to the callback, or passes any Exception thrown
 * by the handlers to the callback's onError.
 */
package io.privonor.wave

class ReflectiveAdInfoLoader(val factory: HookedProxyFactory, val args: Array<Any?>?, val callback: AdInfoCallback?) : () -> Unit {
    override fun invoke() {
        var format: AdFormat2? = null
        val rawAdInfo = this.args!![0]
        try {
            val getAdUnitId = factory.handlerLazy.value.invoke(rawAdInfo)
            // The unit id keeps any non-null result as its string form.
            var raw = if (getAdUnitId != null) getAdUnitId.toString() else null
            val getSize = factory.secondHandlerLazy.value.invoke(rawAdInfo)
            // The remaining values are kept only when a handler returns a String; any other type
            // becomes null.
            val width = getSize as? String
            val height = factory.thirdHandlerLazy.value.invoke(rawAdInfo)
            val adZone = height as? String
            val adProvider = factory.fourthHandlerLazy.value.invoke(rawAdInfo)
            val adCampaignId = adProvider as? String
            val rawFormat = factory.fifthHandlerLazy.value.invoke(rawAdInfo) as? String
            // The checks run in order and ignore case, so "banner_rewarded_video" becomes
            // VIDEO_REWARDED. A format matching none of them, or a null one, leaves the format
            // null.
            when {
                rawFormat?.contains("rewarded_video", ignoreCase = true) == true -> format = AdFormat2.VIDEO_REWARDED
                rawFormat?.contains("interstitial", ignoreCase = true) == true -> format = AdFormat2.VIDEO_INTERSTITIAL
                rawFormat?.contains("banner", ignoreCase = true) == true -> format = AdFormat2.BANNER
            }
            // Only the unit id, the second and third values, the campaign id and the format are
            // filled; the other fields are null.
            var raw2 = AdImpressionInfo(raw, width, null, adZone, adCampaignId, null, format, null, null, null, null, null)
            (this.callback as AdInfoResultHandler).onAdInfo(raw2)
            return
        } catch (wave: Exception) {
            (this.callback as AdInfoResultHandler).onError(wave)
        }
    }
}
