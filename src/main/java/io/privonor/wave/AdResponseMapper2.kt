/*
 * Turns a Wire-decoded MediationAdConfig into the SDK's own value objects. decodeAdResponse is the
 * entry point: it reads the encoded response string from a MapHolder2 and returns the config, or
 * null. Each other method takes that config, maps one part of it, and returns null where the proto
 * field it needs is absent. Proto enums are translated one-to-one into local enums with exhaustive
 * when blocks, and second counts are scaled to milliseconds. buildAdConfig builds the largest
 * result and uses convertSkipOption for both the header's and the body's skip settings, while
 * toEventParams reuses buildAdMetadata, buildDisplayInfo and isMraidAd to produce log pairs.
 */
package io.privonor.wave

import com.squareup.wire.AnyMessage

internal object AdResponseMapper2 {

    @JvmStatic
    fun decodeAdResponse(holder: MapHolder2): MediationAdConfig? {
        return try {
            // A missing key or a non-String value returns null before any decoding is tried.
            val jsonStr = holder.map["extra-ad-response"] as? String ?: return null
            // ISO-8859-1 maps each char from 0 to 255 to the single byte of the same value, so the
            // string serves as a raw byte carrier for the proto decoder; a malformed payload
            // throws, and the catch below turns that into null.
            MediationAdConfig.ADAPTER.decode(jsonStr.toByteArray(Charsets.ISO_8859_1))
        } catch (e: Exception) {
            null
        }
    }

    fun convertSkipOption(option: ProtoResultMessage): AdBundle {
        val skipType = when (option.kind) {
            SkipButtonType.FAST_FORWARD     -> AdStatus.FAST_FORWARD
            SkipButtonType.SKIP             -> AdStatus.SKIP
            SkipButtonType.CLOSE            -> AdStatus.CLOSE
            SkipButtonType.REWARD_GRANTED_SKIP  -> AdStatus.REWARD_GRANTED_SKIP
            SkipButtonType.REWARD_GRANTED_CLOSE -> AdStatus.REWARD_GRANTED_CLOSE
        }
        // count is in seconds, so 5 becomes 5000 ms; a null count leaves the duration null rather
        // than zero.
        val skipMs = option.count?.let { it.toLong() * 1000L }

        // Null details give a null nudge; otherwise the mapped flag state is paired with the
        // enabled flag.
        val nudge = option.details?.let {
            val flagState = when (it.state) {
                FlagState.CIRCLE         -> Outcome.CIRCLE
                FlagState.REWARD         -> Outcome.REWARD
                FlagState.REWARD_CIRCLE  -> Outcome.REWARD_CIRCLE
            }
            ResultPair(flagState, it.enabled)
        }

        return AdBundle(skipType, skipMs, nudge)
    }

    /**
     * Both lookups walk source.consent.targeting and yield null as soon as consent or targeting is
     * absent.
     */
    @JvmStatic
    fun getPrimaryUrl(config: MediationAdConfig): String? =
        config.source.consent?.targeting?.placementId

    @JvmStatic
    fun getFallbackUrl(config: MediationAdConfig): String? =
        config.source.consent?.targeting?.appId

    @JvmStatic
    fun buildAdMetadata(config: MediationAdConfig): AdInfo = AdInfo(
        adUnitName     = config.source.adUnitName,
        label          = config.source.label,
        locale         = config.source.locale,
        region         = config.region?.name,
    )

    @JvmStatic
    fun buildDisplayInfo(config: MediationAdConfig): AdDisplayInfo = AdDisplayInfo(
        description = config.source.description,
        url       = config.source.url,
        publisherName    = config.source.publisherName,
        appName          = config.source.appName,
    )

    /**
     * priceData is always null here; only getTrackingEvents fills it from the response.
     */
    @JvmStatic
    fun buildTrackingParams(config: MediationAdConfig): TrackingParams = TrackingParams(
        errorCode = config.placement?.code?.name,
        message = config.placement?.message,
        priceData = null,
    )

    @JvmStatic
    fun getTrackingEvents(config: MediationAdConfig): java.util.ArrayList<TrackingParams>? {
        // A missing creative yields null, while a creative with no items yields an empty list.
        val tracking = config.creative ?: return null
        val entries = tracking.items
        // One TrackingParams is built per item, in item order, with valueTwo as errorCode,
        // valueOne as message and valueThree as priceData.
        return java.util.ArrayList(entries.map { entry ->
            TrackingParams(
                errorCode = entry.valueTwo,
                message = entry.valueOne,
                priceData = entry.valueThree,
            )
        })
    }

    @JvmStatic
    fun getExtensionMap(config: MediationAdConfig): LinkedHashMap<String, ExtraValue>? {
        val extras = config.format?.extra ?: return null
        // mapValues keeps the source map's iteration order and the LinkedHashMap copy preserves
        // it; each value is flattened into one ExtraValue whose any payload keeps the type URL and
        // bytes.
        return LinkedHashMap(extras.mapValues { (_, protoCfg) ->
            ExtraValue(
                any      = protoCfg.any?.let { KeyedPayload(it.typeUrl, it.value) },
                stringVal = protoCfg.shared_extra_v1_string,
                intVal    = protoCfg.shared_extra_v1_int32,
                longVal   = protoCfg.shared_extra_v1_int64,
                floatVal  = protoCfg.shared_extra_v1_float,
            )
        })
    }

    @JvmStatic
    fun getRequestId(config: MediationAdConfig): String? =
        config.requestId

    @JvmStatic
    fun buildImpressionEvent(config: MediationAdConfig): ValueEvent? {
        // Without a targeting device there is no event; a null device value is sent as an empty
        // string.
        val pair = config.source.consent?.targeting?.device ?: return null
        // ValueEvent(ad id, url, label, video duration)
        return ValueEvent(
            config.requestId,
            pair.name,
            pair.value ?: "",
            config.source.duration?.toLong()
        )
    }

    /**
     * True when the placement type is MRAID_2 or the title lacks either the opening or the closing
     * VAST tag; false only for a non-MRAID_2 source whose title contains both.
     */
    @JvmStatic
    fun isMraidAd(config: MediationAdConfig): Boolean =
        config.source.placementType == BidStatus.MRAID_2
            || !config.source.title.contains("<VAST")
            || !config.source.title.contains("</VAST>")

    @JvmStatic
    fun getVideoDuration(config: MediationAdConfig): Long? =
        config.source.duration?.toLong()

    @JvmStatic
    fun toEventParams(config: MediationAdConfig): Array<Pair<Any, Any?>> {
        // The eight base pairs always come in this order; buildDisplayInfo is built twice, once
        // for each of its fields.
        val baseParams = arrayOf<Pair<Any, Any?>>(
            AuctionId        to buildAdMetadata(config).adUnitName,
            BidderName.instance to config.source.pub_targeting.name,
            SourceKey          to buildDisplayInfo(config).description,
            CreativeIdType.INSTANCE to buildDisplayInfo(config).url,
            ImpressionId.INSTANCE to config.source.locale,
            RequestIdKey         to config.network.placementId,
            PlacementType.INSTANCE to config.network.adFormat,
            AdIdType.INSTANCE    to config.requestId,
        )

        // Banners get no markup-type pair, so the result has 8 entries; any other format adds a
        // ninth, MRAID or VAST as chosen by isMraidAd.
        val markerParams = if (config.network.adFormat == AdFormat2.BANNER) {
            emptyArray()
        } else {
            arrayOf(
                MarkupTypeKey to (if (isMraidAd(config)) MarkupType.MRAID else MarkupType.VAST)
            )
        }

        return baseParams + markerParams
    }

    @JvmStatic
    fun buildAdConfig(config: MediationAdConfig): AdResult? {
        // Without a bidding section there is no result; every header part below is optional and
        // stays null when absent.
        val bidding = config.bidding ?: return null
        val header = bidding.header
        // This response version carries no video companion settings (its metrics field is the
        // skip mode), so the placement has none.

        val overlay = header?.header
        // The overlay is built only when it carries an ad unit id, which is paired with the
        // response's requestId in the ZoRequest.
        val overlayConfig = if (overlay?.adUnitId != null) {
            val request = ZoRequest(
                userId = overlay.adUnitId,
                requestId = config.requestId,
                deviceId = null
            )
            // priority is in seconds and defaults to 0, so 3 becomes 3000 ms; timeRange takes its
            // maximum from height and its minimum from width.
            OverlayConfig(
                adUnitId = request,
                priority = (overlay.priority ?: 0).toLong() * 1000L,
                adFormat = when (overlay.metadata) {
                    AdSizeInfo.WOBBLE  -> AnimationType.WOBBLE
                    AdSizeInfo.SCALE   -> AnimationType.SCALE
                    AdSizeInfo.OPACITY -> AnimationType.OPACITY
                    AdSizeInfo.SPARKLES -> AnimationType.SPARKLES
                    null       -> null
                },
                requestInfo = overlay.requestInfo?.let {
                    AdBundle2(
                        when (it.primary) {
                            AnchorPosition.TOP_LEFT -> io.privonor.wave.Anchor.TOP_LEFT
                            AnchorPosition.TOP_RIGHT -> io.privonor.wave.Anchor.TOP_RIGHT
                            AnchorPosition.BOTTOM_LEFT -> io.privonor.wave.Anchor.BOTTOM_LEFT
                            AnchorPosition.BOTTOM_RIGHT -> io.privonor.wave.Anchor.BOTTOM_RIGHT
                            AnchorPosition.TOP_CENTER -> io.privonor.wave.Anchor.TOP_CENTER
                            AnchorPosition.BOTTOM_CENTER -> io.privonor.wave.Anchor.BOTTOM_CENTER
                            AnchorPosition.LEFT_CENTER -> io.privonor.wave.Anchor.LEFT_CENTER
                            AnchorPosition.RIGHT_CENTER -> io.privonor.wave.Anchor.RIGHT_CENTER
                            null -> null
                        },
                        it.secondary?.let {
                            BidInfo(
                                it.value_1,
                                it.value_2,
                                it.value_3,
                                it.value_4
                            )
                        },
                    )
                },
                imageUrl = overlay.url,
                forwardUrl = overlay.callbackUrl,
                timeRange = overlay.configInfo?.let { range ->
                    DurationRange(
                        maxDuration = range.height,
                        minDuration = range.width,
                    )
                },
                metadata = overlay.title,
            )
        } else {
            null
        }

        // ── Skip option ───────────────────────────────────────────────────────
        val skipOption = header?.app?.let { convertSkipOption(it) }

        // ── Video position ────────────────────────────────────────────────────
        val switchMode = header?.device?.let {
            when (it) {
                VideoPosition.SKIP   -> SwitchMode.SKIP
                VideoPosition.LOOP   -> SwitchMode.LOOP
                VideoPosition.FREEZE -> SwitchMode.FREEZE
            }
        }

        // ── CTA button ────────────────────────────────────────────────────────
        val buttonStyle = header?.network?.let {
            // A missing label, background colour or text colour falls back to GET, #635eff and
            // #ffffff.
            ButtonStyle(
                labelText   = it.firstString ?: "GET",
                bgColor     = it.secondString ?: "#635eff",
                labelColor  = it.thirdString ?: "#ffffff",
            )
        }

        val consent = header?.consent
        val flagAmount = header?.session?.let {
            FlagAmount(it.enabled, it.ratio)
        }

        val placement = AdPlacement(
            adSettings          = overlayConfig,
            skipOption          = skipOption,
            videoPosition       = switchMode,
            callToActionButton  = buttonStyle,
            ad = consent,
            adDiff = flagAmount,
            )

        // adState is false when the body or its flag is missing; the body's skip settings go
        // through the same convertSkipOption as the header's.
        val adState  = bidding.body?.flag ?: false

        val consentSkipOption      = bidding.body?.value?.let {
            convertSkipOption(it)
        }

        val consentState = ConsentState2(adState, consentSkipOption)

        // AdResult(placement, consent state, skippable)
        return AdResult(placement, consentState, bidding.isCompressed)
    }
}
