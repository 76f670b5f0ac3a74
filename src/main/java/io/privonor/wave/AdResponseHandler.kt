/*
 * Turns a parsed VAST bundle into a VastAd and passes it to the callback. Each option asset that
 * is a VastAsset with a media view factory gets an AdWebController, and any controllers built are
 * posted to TaskRunner for the placement. When the config sets applyValidity, the bundle's
 * framework data entries start downloading before the ad is built.
 */
package io.privonor.wave

/** Represents a handler for processing ad responses and performing necessary actions. */
class AdResponseHandler(
  val config: VastMediaInfo,
  val callback: CacheStoreAction,
  val request: MediationAdConfig,
  val placementId: String,
  val context: AdShowDispatcher,
) : (VastAdData) -> Unit {

  /** Invokes the ad response handler with the provided [VastAdData] instance. */
  override fun invoke(bundle: VastAdData) {
    val (firstAsset, secondAsset) = bundle.optionPair
    val disp = this.context
    val placementId = this.placementId
    val request = this.request

    // Null unless the first asset is a VastAsset with a media view factory; the video duration
    // falls back to 3000 ms when the request gives none.
    val htmlHolder =
      (firstAsset as? VastAsset)?.mediaViewFactory?.let {
        AdWebController(
          disp.context,
          placementId,
          MarkupType.VAST,
          it,
          disp.configHolder.size,
          AdResponseMapper2.getVideoDuration(request) ?: 3000L,
          AdResponseMapper2.toEventParams(request),
        )
      }

    val htmlHolder2 =
      (secondAsset as? VastAsset)?.mediaViewFactory?.let {
        AdWebController(
          disp.context,
          placementId,
          MarkupType.VAST,
          it,
          disp.configHolder.size,
          AdResponseMapper2.getVideoDuration(request) ?: 3000L,
          AdResponseMapper2.toEventParams(request),
        )
      }

    // A pair is built if either controller exists, so one side may be null: a VAST first asset
    // alone gives ListenerPair(controller, null).
    val holders = if (htmlHolder != null || htmlHolder2 != null) ListenerPair(htmlHolder, htmlHolder2) else null

    if (holders != null) {
      TaskRunner.post(MapPutAction(disp, placementId, holders))
    }

    // Each non-null framework entry starts its download and then takes the config's checkValidity
    // flag.
    if (config.applyValidity) {
      val (videoResourceStepA, videoResourceStepB) = bundle.frameworkDataPair
      videoResourceStepA?.apply {
        ContinuationHolder.startDownload(this)
        checkValidity = config.checkValidity
      }
      videoResourceStepB?.apply {
        ContinuationHolder.startDownload(this)
        checkValidity = config.checkValidity
      }
    }

    val callbackImpl = callback
    // The source label falls back from url to description to adUnitName, and impression trackers
    // default to an empty list when consent or its trackers are null.
    val adDataImpl =
      VastAd(
        placementId,
        AdResponseUtils.toAdType(request),
        request.network.placementId,
        request.source.mediation.name,
        AdResponseMapper2.buildAdMetadata(request),
        AdResponseMapper2.buildTrackingParams(request),
        AdResponseMapper2.getTrackingEvents(request),
        AdResponseMapper2.buildDisplayInfo(request),
        BooleanPair(request.enabled, request.verified),
        AdResponseUtils.getNetworkType(request) == AdNetwork.PRIVONOR,
        AdResponseMapper2.getFallbackUrl(request),
        AdResponseMapper2.getPrimaryUrl(request),
        AdResponseMapper2.getExtensionMap(request),
        request.source.consent?.impTrackers ?: emptyList<String>(),
        request.source.let { it.url ?: it.description ?: it.adUnitName },
        AdResponseUtils.supportsOmid1(request),
        AdResponseMapper2.buildAdConfig(request),
        request.let(AdResponseMapper2::buildImpressionEvent),
        request.privacy?.let { CompanionSettings(it.firstFlag ?: false, it.secondFlag ?: false) },
        request.network.reward?.amount,
        request.source.height,
        bundle,
        this.config,
      )

    // Runs after the controllers are posted and the downloads started, so that work is already
    // queued when the callback sees the ad.
    callbackImpl(adDataImpl)
  }
}
