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
    if (event.ad.isPrimary) {
      // The flagged ad is logged here even when s2sUrl is null and no request follows.
      Logger2.instance.trace(
        LogCategory.S2S,
        "Triggering privonor S2S extra impression event",
        S2sUrlKind.INSTANCE to event.ad.label,
        *event.ad.logParams(),
      )
      val ad = event.ad
      // The request is sent only when the URL is present.
      ad.label?.let { url ->
        val request = PayloadMessage(url, impressionSender.timing.toProto(ad, null, null), ByteString.EMPTY)
        // The cast fails with an exception if the holder is not a GrpcClientHolder.
        val call =
          GrpcMetadataUtils.mergeRequestMetadata(
            (impressionSender.settings as GrpcClientHolder).client.newCall(
              GrpcMethod(
                "/s2s_wrapper.service.v1.S2SWrapperService/View",
                PayloadMessage.ADAPTER,
                ProtoAdapter.EMPTY,
              ),
            ),
            impressionSender.tracker.buildHeaders(),
          )
        // The call runs asynchronously, and success and failure each go to their own handler
        // tagged with the URL and ad.
        CallbackDispatcher(request, call, TimedTask(3, 1000L, GrpcFailurePredicate)).enqueue(
          S2SViewEventLogger(url, ad),
          S2SViewErrorHandler(url, ad),
        )
      }
    }
  }
}
