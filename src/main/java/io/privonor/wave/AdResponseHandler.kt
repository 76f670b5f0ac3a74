package io.privonor.wave

/** Represents a handler for processing ad responses and performing necessary actions. */
class AdResponseHandler(
  val config: VideoParams,
  val callback: CacheStoreAction,
  val request: MediationAdConfig,
  val placementId: String,
  val context: AdShowDispatcher,
) : (ServiceBundle2) -> Unit {

  /** Invokes the ad response handler with the provided [ServiceBundle2] instance. */
  override fun invoke(bundle: ServiceBundle2) {
    val (firstAsset, secondAsset) = bundle.assets
    val disp = this.context
    val placementId = this.placementId
    val request = this.request

    // A holder is built only when the asset is a VastAsset with a media view factory; otherwise it
    // stays null.
    val htmlHolder =
      (firstAsset as? VastAsset)?.mediaViewFactory?.let {
        // If the request has no video duration, the delay falls back to 3000 ms.
        AdWebController(
          context = disp.context,
          placementId = placementId,
          markupType = MarkupType.VAST,
          mediaViewFactory = it,
          tracker = disp.trackerFactory.create(),
          delayMs = AdResponseMapper.getVideoDuration(request) ?: 3000L,
          segmentHeaders = AdResponseMapper.toEventParams(request),
        )
      }

    // The second asset gets its own controller and its own tracker from the factory, never the
    // first one's.
    val htmlHolder2 =
      (secondAsset as? VastAsset)?.mediaViewFactory?.let {
        AdWebController(
          context = disp.context,
          placementId = placementId,
          markupType = MarkupType.VAST,
          mediaViewFactory = it,
          tracker = disp.trackerFactory.create(),
          delayMs = AdResponseMapper.getVideoDuration(request) ?: 3000L,
          segmentHeaders = AdResponseMapper.toEventParams(request),
        )
      }

    // A pair is stored when at least one holder exists, so either side may still be null.
    val holders = if (htmlHolder != null || htmlHolder2 != null) ListenerPair(htmlHolder, htmlHolder2) else null

    if (holders != null) {
      // The map put is posted rather than run inline, so it may happen after the callback below
      // has fired.
      TaskRunner.post(MapPutAction(disp, placementId, holders))
    }

    // Validity checks are applied only when the config enables them; otherwise the steps are left
    // untouched.
    if (config.applyValidity) {
      val (videoResourceStepA, videoResourceStepB) = bundle.resourceSteps
      videoResourceStepA?.apply {
        // Each present step is prepared before its validity flag is set from the config.
        ResourceSteps.prepare(this)
        checkValidity = config.checkValidity
      }
      videoResourceStepB?.apply {
        ResourceSteps.prepare(this)
        checkValidity = config.checkValidity
      }
    }

    // The callback receives the ad exactly once per invocation, after the holders are posted and
    // the steps are prepared.
    val callbackImpl = callback
    val adDataImpl =
      VastAd(
        placementId = placementId,
        adType = AdResponseUtils.toAdType(request),
        networkName = request.placement.label,
        campaignId = request.source.campaign.id,
        metadata = AdResponseMapper.buildAdMetadata(request),
        displayInfo = AdResponseMapper.buildDisplayInfo(request),
        trackingEvents = AdResponseMapper.getTrackingEvents(request),
        trackingParams = AdResponseMapper.buildTrackingParams(request),
        consentFlags = BooleanPair(request.consentGiven, request.consentRequired),
        supportsOmid1 = AdResponseUtils.getNetworkType(request) == AdNetwork.PRIVONOR,
        fallbackUrl = AdResponseMapper.getFallbackUrl(request),
        viewUrl = AdResponseMapper.getPrimaryUrl(request),
        extensionMap = AdResponseMapper.getExtensionMap(request),
        businessImpressionUrls = request.source.tracking?.impTrackers ?: emptyList(),
        contentUrl = request.source.let { it.preferredUrl ?: it.secondaryUrl ?: it.baseUrl },
        isFlagged = AdResponseUtils.isFlagged(request),
        adConfig = AdResponseMapper.buildAdConfig(request),
        impressionEvent = request.let(AdResponseMapper::buildImpressionEvent),
        toggleState = request.toggles?.let { ToggleState(it.primary ?: false, it.secondary ?: false) },
        skipOffset = request.placement.extras?.skipOffset,
        variant = request.source.variant,
        videoAssets = bundle,
        videoParams = this.config,
      )

    callbackImpl(adDataImpl)
  }
}
