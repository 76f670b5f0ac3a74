/*
 * Assembles an AdRequest2 from the session's device, tracking, consent and header data and sends
 * it through the client's newCall on the SSPService RequestAd method. It builds the auction
 * request, a vendor consent block and a custom string pair, then merges the session headers into
 * the call. The call is enqueued through CallbackDispatcher with a TimedTask, and success and
 * failure both end at the result callback.
 */
package io.privonor.wave

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcMethod
import io.privonor.wave.sdk.PrivonorBannerConfig
import java.util.UUID
import okio.ByteString

/**
 * Load the ad from the network via gRPC.
 */
internal class RequestAdAction(
    private val session: Dependency,
    private val bannerConfig: PrivonorBannerConfig?,
    private val placement: String,
    private val callback: ResultCallback2,
) : (Map<AdRequestContext, AbstractMarker>) -> Unit {

    override fun invoke(mediatorContexts: Map<AdRequestContext, AbstractMarker>) {
        val trackingInfo = session.infoProvider.trackingInfo()

        // These bytes fill AuctionRequest's placement argument, while the placement string given
        // to this action goes into AdRequest2 itself.
        val requestDataBytes = session.connectivity.buildTrackingPayload(true)

        // With no banner config, adSlot stays null; a 320 by 50 banner gives IntPairMessage(320,
        // 50) with empty unknown fields.
        val deviceInfo = bannerConfig?.let { config ->
            IntPairMessage(
                config.bannerSize.width,
                config.bannerSize.height,
                ByteString.EMPTY
            )
        }

        val adRequest = AuctionRequest(
            auctionContext = session.infoProvider.auctionContext.value,
            placement = requestDataBytes,
            tracking = trackingInfo,
            adSlot = deviceInfo
        )

        val params = session.infoProvider.requestInfo()

        // Without a TC string, the config starts from defaults. copy keeps whatever TC string was
        // set and replaces only the three consent flags.
        val vendorConfig = session.tcfStore.consent.tcString?.let { AdVendorConfig(it) }
            ?: AdVendorConfig()
        // Adds the cached consent values to the vendor config.
        val vendorConfig2 = vendorConfig.copy(
            coppa = session.consentPreferences.coppaPreference,
            doNotSell = session.consentPreferences.doNotSellPreference,
            hasUserConsent = session.consentPreferences.hasUserConsentPreference,
        )

        // Each invocation gets a new random UUID as its request id.
        val requestId = UUID.randomUUID().toString()
        val pairWithTimestamp = session.infoProvider.pairWithTimestamp()
        val sessionInfo = session.infoProvider.sessionInfo()

        // Looked up, but not sent with this request.
        val mintegralContext = mediatorContexts[AdRequestContext.MINTEGRAL]
        // These map lookups return null for mediators absent from the map.
        val vungleContext = mediatorContexts[AdRequestContext.VUNGLE]
        val metaContext = mediatorContexts[AdRequestContext.META]
        val pangleContext = mediatorContexts[AdRequestContext.PANGLE]

        // All four profile fields are null, so the extension carries only empty unknown fields.
        val extension = ProfileMessage(null, null, null, null, ByteString.EMPTY)
        // first and second come from two separate getWrapper2 calls.
        val customString = StringPairMessage(
            session.bsWrapper.getWrapper2().first,
            session.bsWrapper.getWrapper2().second,
            ByteString.EMPTY
        )

        // The arguments are positional, so their order must match AdRequest2's constructor.
        val adUnits = AdRequest2(
            adRequest,
            pairWithTimestamp,
            sessionInfo,
            placement,
            requestId,
            extension,
            params,
            customString,
            vendorConfig2
        )

        // The method path and the two adapters fix the request and response types; the session
        // headers are merged into the new call's metadata before it is enqueued.
        val call: GrpcCall<AdRequest2, MediationAdConfig> = GrpcMetadataUtils.mergeRequestMetadata(
            (session.apiService as GrpcServiceClient2)
                .client
                .newCall(
                    GrpcMethod(
                        "/ssp.service.v1.SSPService/RequestAd",
                        AdRequest2.ADAPTER,
                        MediationAdConfig.ADAPTER
                    )
                ),
            session.headers.buildHeaders()
        ) as GrpcCall<AdRequest2, MediationAdConfig>

        val retryTask =
            TimedTask(3, 1000L, NotTransientErrorPredicate)
        // Success goes through ForwardingCallback and failure through OnFailureFunction, and both
        // report to the same result callback.
        CallbackDispatcher(adUnits, call, retryTask)
            .enqueue(
                ForwardingCallback<MediationAdConfig>(callback),
                OnFailureFunction(callback)
            )
    }
}
