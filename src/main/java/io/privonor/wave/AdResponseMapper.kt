/*
 * Builds one ConfigMessage3 from an optional ad context and player state, together with values
 * taken from the injected providers. toProto is the only entry point. It reads config's lazy
 * auction value and its pair, session and tracking info. It asks dataSource for a tracking payload
 * sized by the player's device size, and it reads the wrapper pair from session. The ad is allowed
 * to be null: ad-derived strings then become empty or null and nested messages become null, so a
 * request can still be built with no ad at all.
 */
package io.privonor.wave

import com.squareup.wire.AnyMessage
import io.privonor.wave.ad.AdType
import okio.ByteString

/**
 * Maps an [AdContext] and the current [PlayerState] to the [ConfigMessage3] request proto.
 */
class AdResponseMapper(
    val config: SdkInfoProvider,
    val dataSource: ConnectivityChecker,
    val session: WrapperInfo
) {
    fun toProto(
        ad: AdContext?,
        fallbackAdUnitId: String?,
        playerState: PlayerState?
    ): ConfigMessage3 {
        // appId prefers the auction's adUnitName, then fallbackAdUnitId, then an empty string;
        // platformType only gets a value when region exactly equals a PlatformType constant name,
        // otherwise it is null.
        val identityMessage = IdentityMessage(
            appId = ad?.auction?.adUnitName ?: fallbackAdUnitId ?: "",
            userId = ad?.auction?.label ?: "",
            deviceId = ad?.auction?.locale ?: "",
            sessionId = ad?.bidderName ?: "",
            platformType = ad?.auction?.region?.let { PlatformType.values().find { e -> it == e.name } }
        )

        val auctionContext = config.auctionLazy.value
        val pairInfo = config.pairInfo()
        val sessionInfo = config.sessionInfo()
        val trackingInfo = config.trackingInfo()
        val sdkInfo = dataSource.buildTrackingPayload(
            deviceSize = playerState?.deviceSize
        )

        val extraMessage = StringFieldsMessage2(
            packageName = ad?.creative?.description,
            adUnit = ad?.creative?.url,
            sessionId = ad?.creative?.publisherName,
            tag = ad?.creative?.appName
        )
        val titled = ad?.let {
            TitledMessage(
                type = when (it.adType) {
                    // The when has no else, so adding a new AdType constant breaks compilation
                    // until it gets a mapping here; INTERSTITIAL maps to the video interstitial
                    // format.
                    AdType.VIDEO_REWARDED -> AdFormat2.VIDEO_REWARDED
                    AdType.INTERSTITIAL -> AdFormat2.VIDEO_INTERSTITIAL
                    AdType.BANNER -> AdFormat2.BANNER
                },
                label = it.label
            )
        }
        // flags.first feeds debugEnabled, and flags.second, read below, feeds limitTracking.
        val debugEnabled = ad?.flags?.first
        // A StatusMessage is built only when the bid has a message and its errorCode equals an
        // ExperimentGroup constant name; if the error code matches no name, adIdInfo is null even
        // when a message is present.
        val statusData = ad?.bid?.let {
            val linked = it.message?.let { id ->
                it.errorCode?.let { status ->
                    ExperimentGroup.values().find { value ->
                        status == value.name
                    }
                }.let { status ->
                    if (id != null && status != null) StatusMessage(id, status, ByteString.EMPTY) else null
                }
            }
            linked
        }
        // Null strings in each entry become empty strings, and partitions is always left empty.
        val partitionMessage = ad?.entries?.let { partitions ->
            PartitionedListMessage(
                items = partitions.map { list ->
                    StringFieldsMessage(
                        list.message.orEmpty(),
                        list.errorCode.orEmpty(),
                        list.priceData.orEmpty(),
                        ByteString.EMPTY
                    )
                },
                partitions = emptyMap(),
                unknownFields = ByteString.EMPTY
            )
        }

        // Each extras value is copied field by field, and its any field is wrapped in an
        // AnyMessage only when present.
        val extraMapMessage = ad?.extras?.let { map ->
            ExtraMapMessage(
                map.mapValues { message ->
                    SharedExtraMessage(
                        any = message.value.any?.let { extra -> AnyMessage(extra.key, extra.payload) },
                        shared_extra_v1_string = message.value.stringVal,
                        shared_extra_v1_int32 = message.value.intVal,
                        shared_extra_v1_int64 = message.value.longVal,
                        shared_extra_v1_float = message.value.floatVal
                    )
                },
                ByteString.EMPTY
            )
        }

        val useAdvertisingId = ad?.flags?.second

        val clientInfo = StringPairMessage(
            key = session.getWrapper2().first,
            value = session.getWrapper2().second,
            ByteString.EMPTY
        )
        // Both flags come from the playback state and are null when no player state is given.
        val flagsInfo = FlagsMessage2(
            enabled = playerState?.videoPlaybackState?.cached,
            verified = playerState?.videoPlaybackState?.played,
            ByteString.EMPTY
        )

        return ConfigMessage3(
            primaryInfo = identityMessage,
            deviceInfo = pairInfo,
            networkInfo = sessionInfo,
            appInfo = trackingInfo,
            sdkInfo = sdkInfo,
            mediaInfo = extraMessage,
            sessionInfo = auctionContext,
            userInfo = titled,
            debugEnabled = debugEnabled,
            adIdInfo = statusData,
            consentInfo = extraMapMessage,
            limitTracking = useAdvertisingId,
            clientInfo = clientInfo,
            errorInfo = partitionMessage,
            extraInfo = flagsInfo
        )
    }
}
