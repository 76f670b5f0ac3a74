/*
 * Turns a raw network response map into an AdImpressionInfo and reports it to an AdInfoCallback.
 * Most fields are read from the response object through methods held in ReflectionCache. The SDK
 * version, request ID, class adapter and entries come from the first collected JSON object that
 * has the SDK version key. Any outer failure goes to onError, while JSON failures are only logged
 * and those fields stay null.
 */
package io.privonor.wave

import android.app.Activity
import org.json.JSONObject

internal class WfJsonParser(
    private val context: ReceiverRegistrar,
    private val callback: AdInfoCallback,
) : Function1<Map<*, *>?, Unit> {
    override fun invoke(rawResponse: Map<*, *>?) {
        // A null map or a missing response key returns without calling the callback.
        val networkResponse: Any = rawResponse?.get(MethodNames.responseKey) ?: return
        // This cast runs outside runCatching, so a delegate that is not an AlImpressionReader
        // throws to the caller instead of reaching onError.
        val host = context.delegate as AlImpressionReader
        runCatching {
            val fields = AlImpressionReader.extractNetworkResponse(networkResponse)
            // A non-string result becomes null; this value feeds both the allow check and the
            // info.
            val mediatorTypeRaw = ReflectionCache.mediatorTypeMethod.value.invoke(networkResponse) as? String

            var sdkVersion: String? = null
            var classAdapter: String? = null
            var requestId: String? = null
            var entries: List<AlImpressionData>? = null

            // Inner failures are only logged; the AdImpressionInfo is still built with these fields left
            // null.
            runCatching {
                @Suppress("UNCHECKED_CAST")
                val infoList: List<JSONObject> = JsonFieldCollector.collectJsonObjects(networkResponse)
                val info = infoList.firstOrNull { it.has(MethodNames.sdkVersionKey) }
                if (info != null) {
                    val detectedSdkVersion = info.optString(MethodNames.sdkVersionKey).takeIf { it.isNotEmpty() }
                    sdkVersion = detectedSdkVersion
                    requestId = info.optJSONObject(MethodNames.requestInfoKey)?.optString(MethodNames.requestIdKey)?.takeIf { it.isNotEmpty() }

                    val adapterRaw = host.loader.activeConfig.configs
                    val adapterFromInfo = info.optString(MethodNames.classAdapterKey).takeIf { it.isNotEmpty() }
                    // The class adapter is kept only when RuleEvaluator allows this mediator type
                    // for AlAdType.MC under the active configs; otherwise it stays null.
                    val filter = RuleEvaluator.isAllowed(adapterRaw, mediatorTypeRaw, AlAdType.MC)
                    classAdapter = if (filter) adapterFromInfo else null

                    info.optJSONArray(MethodNames.entriesKey)?.also { arr ->
                        entries = AlImpressionReader.parseImpressionEntries(arr, fields, adapterRaw)
                    }
                }
            }.onFailure { err -> logParseFailure(err) }

            // mediationId is read from the response's config object; a null config leaves it null.
            val mediationId = ReflectionCache.configMethod.value.invoke(networkResponse)
                ?.let { config -> ReflectionCache.mediationIdMethod.value.invoke(config) as? String }
            val placementIdFromResponse = ReflectionCache.placementIdMethod.value.invoke(networkResponse)?.toString()
            val requestIdFromSource = ReflectionCache.requestIdMethod.value.invoke(networkResponse) as? String
            // The fallback method is called only when the first returns null; a non-string result
            // becomes null.
            val customFieldMapped = (ReflectionCache.customFieldMethod.value.invoke(networkResponse)
                ?: ReflectionCache.customFieldFallbackMethod.value.invoke(networkResponse)) as? String
            // The rewarded name maps to VIDEO_REWARDED and any of the three interstitial names to
            // VIDEO_INTERSTITIAL; other names or null give null.
            val adFormatMapped = mediationId?.let {
                when (it) {
                    MethodNames.rewardedFormat -> io.privonor.wave.AdFormat2.VIDEO_REWARDED
                    MethodNames.interstitialFormat, MethodNames.secondInterstitialFormat, MethodNames.thirdInterstitialFormat -> io.privonor.wave.AdFormat2.VIDEO_INTERSTITIAL
                    else -> null
                }
            }
            val adUnitIdResponse = ReflectionCache.adUnitIdMethod.value.invoke(networkResponse) as? String

            val activityRef = host.context.currentActivity
            val activity = activityRef?.get() as Activity?
            val activityName = activity?.let { act -> act.javaClass.canonicalName ?: act.javaClass.simpleName }
            val appId = host.resolveAppId(activityName)

            // The arguments are positional: the request ID from the response method goes third,
            // and the JSON request ID goes eleventh.
            AdImpressionInfo(
                placementIdFromResponse,
                sdkVersion,
                requestIdFromSource,
                mediatorTypeRaw,
                customFieldMapped,
                mediationId,
                adFormatMapped,
                adUnitIdResponse,
                appId,
                entries,
                requestId,
                classAdapter,
            )
        }.fold(
            onSuccess = { this.callback.onImpression(it) },
            onFailure = { this.callback.onError(it) },
        )
    }

    /**
     * The alVersion cast to String runs inside the outer runCatching, so a throw here reaches
     * callback.onError.
     */
    private fun logParseFailure(err: Throwable) {
        Logger2.instance.error(
            LogCategory.Logger, LogCategory.LA,
            LogCategory.WfImp,
            "Failed to parse wf json during al impression event",
            err,
            "alVersion" to ReflectionCache.alVersion.value as String,
        )
    }
}
