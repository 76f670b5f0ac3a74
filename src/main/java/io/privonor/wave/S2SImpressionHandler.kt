package io.privonor.wave

import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import okio.ByteString

/** Represents the handler responsible for triggering S2S (Server-to-Server) impression events. */
class S2SImpressionHandler(private val impressionSender: AdComponents) :
  (AdEvent) -> Unit {

  /**
   * Executes the handler when an ad event occurs.
   *
   * @param event The ad event (AdEvent) that occurred.
   */
  override fun invoke(event: AdEvent) {
    // Nothing is logged or sent unless the ad is flagged for S2S impressions.
    if (event.ad.hasS2sImpression) {
      // The flagged ad is logged here even when s2sUrl is null and no request follows.
      Logger.trace(
        category = LogCategory.S2S,
        desc = "Triggering privonor S2S extra impression event",
        S2sUrlKind to event.ad.s2sUrl,
        *event.ad.logParams(),
      )
      val ad = event.ad
      // The request is sent only when the URL is present.
      ad.s2sUrl?.let { url ->
        val request = S2SViewRequest(url, impressionSender.timing.capture(ad, null, null), ByteString.EMPTY)
        // The cast fails with an exception if the holder is not a GrpcClientProvider.
        val call =
          GrpcCallConfigurer.configure(
            (impressionSender.grpcClientHolder as GrpcClientProvider).client.newCall(
              GrpcMethod(
                "/s2s_wrapper.service.v1.S2SWrapperService/View",
                S2SViewRequest.ADAPTER,
                ProtoAdapter.EMPTY,
              ),
            ),
            impressionSender.callSettings.get(),
          )
        // The call runs asynchronously, and success and failure each go to their own handler
        // tagged with the URL and ad.
        TaskRunner.enqueue(
          CallbackTask(
            GrpcRequestTask(request, call),
            S2SViewEventLogger(url, ad),
            S2SViewErrorHandler(url, ad),
          ),
        )
      }
    }
  }
}
