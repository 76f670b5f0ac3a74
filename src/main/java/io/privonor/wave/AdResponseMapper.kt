package io.privonor.wave

import com.squareup.wire.AnyMessage
import io.privonor.wave.ad.AdType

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
        // Missing identity strings become "" rather than null; the ad unit prefers the context's
        // ID and then fallbackAdUnitId.
        val identityMessage = IdentityMessage(
            adUnitId = ad?.identity?.adUnitId ?: fallbackAdUnitId ?: "",
            walletUnitId = ad?.identity?.walletUnitId ?: "",
            clientId = ad?.identity?.clientId ?: "",
            awid = ad?.awid ?: "",
            gdprConsent = ad?.identity?.platform?.let { PlatformType.values().find { e -> it == e.name } }
        )

        val auctionContext = config.auctionLazy.value
        val pairInfo = config.pairInfo()
        val sessionInfo = config.sessionInfo()
        val trackingInfo = config.trackingInfo()
        val sdkInfo = dataSource.buildTrackingPayload(
            deviceSize = playerState?.deviceSize
        )

        val extraMessage = StringFieldsMessage(
            packageName = ad?.extras?.packageName,
            adUnit = ad?.extras?.adUnit,
            sessionId = ad?.extras?.sessionId,
            tag = ad?.extras?.tag
        )
        // The when must cover every AdType, so a new ad type needs a matching AdFormat here.
        val titled = ad?.let {
            TitledMessage(
                type = when (it.adType) {
                    AdType.VIDEO_REWARDED -> AdFormat.VIDEO_REWARDED
                    AdType.INTERSTITIAL -> AdFormat.VIDEO_INTERSTITIAL
                    AdType.BANNER -> AdFormat.BANNER
                },
                label = it.label
            )
        }
        val debugEnabled = ad?.flags?.debugEnabled
        // The status is set only when both the experiment id and a group matching an
        // ExperimentGroup name are present.
        val statusData = ad?.experiment?.let {
            val linked = it.id?.let { id ->
                it.group?.let { status ->
                    ExperimentGroup.values().find { value ->
                        status == value.name
                    }
                }.let { status ->
                    if (id != null && status != null) StatusMessage(id, status) else null
                }
            }
            linked
        }
        val partitionMessage = ad?.partitions?.let { partitions ->
            PartitionedListMessage(
                items = partitions.map { list ->
                    PartitionItemMessage(
                        list.id.orEmpty(),
                        list.group.orEmpty(),
                        list.value.orEmpty()
                    )
                }
            )
        }

        val extraMapMessage = ad?.extraMap?.let { map ->
            ExtraMapMessage(
                map.mapValues { message ->
                    SharedExtraMessage(
                        v1Proto = message.value.protoValue?.let { extra -> AnyMessage(extra.typeUrl, extra.value) },
                        v1String = message.value.stringValue,
                        v1Int32 = message.value.intValue,
                        v1Int64 = message.value.longValue,
                        v1Float = message.value.floatValue
                    )
                }
            )
        }

        // Passed through as-is; null when there is no ad context or no flags.
        val useAdvertisingId = ad?.flags?.limitTracking

        val clientInfo = StringPairMessage(
            url = session.getWrapper2().first,
            sdkVersion = session.getWrapper2().second
        )
        val flagsInfo = FlagsMessage(
            fromCache = playerState?.videoPlaybackState?.cached,
            fullyWatched = playerState?.videoPlaybackState?.played
        )

        // The markup kind is set only when the context is AdData; for any other context it stays
        // null.
        val markupKind = (ad as? AdData)?.let {
            when (it.markupType) {
                MarkupType.VAST -> MarkupKind.VAST
                MarkupType.MRAID -> MarkupKind.MRAID
            }
        }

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
            extraInfo = extraMapMessage,
            limitTracking = useAdvertisingId,
            clientInfo = clientInfo,
            partitionInfo = partitionMessage,
            flagsInfo = flagsInfo,
            markupKind = markupKind
        )
    }
}
