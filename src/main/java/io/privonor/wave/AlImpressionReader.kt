package io.privonor.wave

import org.json.JSONArray

internal class AlImpressionReader(
    val context: ActivityLifecycleTracker,
    val loader: LgrConfigManager
) : AlImpressionSource {
    private val groupRegex = lazy(EscapedRegexProvider)

    /**
     * Uses the first capture group of the first regex match; returns null on no match or on any
     * failure, which is logged.
     */
    fun extractTargetFromToString(container: Any): String? = runCatching {
        groupRegex.value
            .find(container.toString())?.groupValues?.get(1)
    }.getOrElse {
        Logger2.instance.error(
            LogCategory.Logger,
            LogCategory.LA,
            LogCategory.AppIdImp,
            "Failed to get target from toString fallback",
            it,
            "alVersion" to ReflectionCache.alVersion.value
        )
        null
    }

    fun resolveAppId(source: String?): String? {
        // Only the configured source name is handled; every other source yields null without
        // logging.
        if (source != ReflectionNames.alSourceName) return null

        val wrapperField = ReflectionCache.alWrapperField.value
        val wrappedAdField = ReflectionCache.alAdField.value
        // The logged message names the wrapper field first when both are unresolved.
        if (wrapperField == null || wrappedAdField == null) {
            Logger2.instance.debug(
                LogCategory.Logger,
                LogCategory.LA,
                LogCategory.AppIdImp,
                if (wrapperField == null) "al wrapper field not resolved"
                else "al ad field not resolved",
                "alVersion" to ReflectionCache.alVersion.value
            )
            return null
        }

        return runCatching {
            // The wrapper is read from a static field, hence the null receiver.
            val wrapper = wrapperField.get(null) ?: run {
                Logger2.instance.debug(
                    LogCategory.Logger,
                    LogCategory.LA,
                    LogCategory.AppIdImp,
                    "al wrapper null at impression event",
                    "alVersion" to ReflectionCache.alVersion.value
                )
                // These returns leave resolveAppId directly, skipping the getOrElse error log.
                return null
            }
            val ad = wrappedAdField.get(wrapper) ?: run {
                Logger2.instance.debug(
                    LogCategory.Logger,
                    LogCategory.LA,
                    LogCategory.AppIdImp,
                    "al ad null at impression event",
                    "alVersion" to ReflectionCache.alVersion.value
                )
                return null
            }
            // Falls back to parsing the ad's toString() when the reflected getter yields nothing.
            ReflectionCache.stringGetterMethod.value
                ?.invoke(ad, ReflectionNames.appIdKey, "")
                ?.let { it as? String }
                ?.takeIf { it.isNotEmpty() }
                ?: extractTargetFromToString(ad)
        }.getOrElse {
            Logger2.instance.error(
                LogCategory.Logger,
                LogCategory.LA,
                LogCategory.AppIdImp,
                "Failed to get appId during al impression event",
                it,
                "alVersion" to ReflectionCache.alVersion.value
            )
            null
        }
    }

    companion object {
        @JvmStatic
        fun extractNetworkResponse(adObject: Any?): List<*>? = runCatching {
            // A failure here, including an unresolved method, is logged and yields null.
            val responseInfo = ReflectionCache.responseInfoMethod.value.invoke(adObject)
            val response = responseInfo?.let { ReflectionCache.networkResponsesMethod.value?.invoke(it) }
            (response as? List<*>)
        }.getOrElse {
            Logger2.instance.error(
                LogCategory.Logger,
                LogCategory.LA,
                LogCategory.WfImp,
                "Failed to get network response during al impression event",
                it,
                "alVersion" to ReflectionCache.alVersion.value
            )
            null
        }

        @JvmStatic
        fun parseImpressionEntries(
            wfNetworks: JSONArray,
            pubAdNetworks: List<*>?,
            filters: List<*>
        ): ArrayList<AlImpressionData> {
            val out = ArrayList<AlImpressionData>()

            // Each entry is parsed on its own; a failing index is logged and skipped, so the
            // output can be shorter than wfNetworks.
            for (i in 0 until wfNetworks.length()) {
                runCatching {
                    val item = wfNetworks.getJSONObject(i)
                    val network = item.optString(ReflectionNames.networkKey).takeIf { it.isNotEmpty() }

                    // Publisher networks are matched by position; a shorter or null list leaves
                    // adUnitId and wfCb null for the extra entries.
                    val pubNetwork = pubAdNetworks?.getOrNull(i)
                    val pubAdUnit = pubNetwork?.let {
                        ReflectionCache.adUnitIdMethod.value?.invoke(it)?.toString()
                    }
                    val wfEcpm = pubNetwork
                        ?.let { pn ->
                            ReflectionCache.ecpmMethod.value?.takeIf { pn != null }?.invoke(pn)
                        } as? Long

                    val barResponseId =
                        item.optString(ReflectionNames.brKey).takeIf { it.isNotEmpty() }
                    // The bid response id is kept only when the filters allow it for this network
                    // and the BR type.
                    val filteredBarResponseId = barResponseId.takeIf {
                        RuleEvaluator.isAllowed(filters, network, AlAdType.BR)
                    }
                    val creativeId =
                        item.optString(ReflectionNames.crKey).takeIf { it.isNotEmpty() }
                    // The creative id is filtered the same way but under the BC type.
                    val filteredCr =
                        creativeId.takeIf {
                            RuleEvaluator.isAllowed(
                                filters,
                                network,
                                AlAdType.BC
                            )
                        }

                    out.add(
                        AlImpressionData(
                            wfNetwork = network,
                            wf = item.optString(ReflectionNames.wfKey).takeIf { it.isNotEmpty() },
                            wfTy = item.optString(ReflectionNames.wfTyKey).takeIf { it.isNotEmpty() },
                            wfBr = filteredBarResponseId,
                            wfCr = filteredCr,
                            wfCv = item.optJSONObject(ReflectionNames.cvKey)?.optDouble(ReflectionNames.cvValueKey)
                                ?.takeIf { !it.isNaN() },
                            time = item.optLong(ReflectionNames.timeKey),
                            adUnitId = pubAdUnit,
                            wfCb = wfEcpm
                        )
                    )
                }.getOrElse {
                    Logger2.instance.error(
                        LogCategory.Logger,
                        LogCategory.LA,
                        "Failed to get index $i wf during al impression event",
                        it,
                        "alVersion" to ReflectionCache.alVersion.value
                    )
                }
            }

            return out
        }
    }
}
