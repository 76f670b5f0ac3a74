package io.privonor.wave

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Screen-scoped state for one ad, looked up by adId in adRepository. Init reads the cache
 * synchronously, so a missing entry flags an error and closes the ad before any observer attaches.
 */
internal class AdController(
  application: Application,
  private val adId: String,
  private val adRepository: ConcurrentRegistry<Map<String, Any>>,
  private val eventBus: EventBus,
  private val config: AdConfig2,
  private val listenerRegistry: MapHolder<String, Any>,
  private val scheduler: TaskScheduler,
  private val adStateHolder: TimestampHolder
) : AndroidViewModel(application) {
  companion object {
    const val ZERO: Int = 0
  }

  private val appRef = application

  // region Initial state properties
  var currentAd: AdData? = null
  var videoFinished = false
  var lastVideoPosition: Long? = null
  var lastPlaybackPosition: Long? = null
  var urlLaunched = false
  var isFinished = false
  // endregion

  // region Properties with initial state
  val shownCreatives = mutableSetOf<AdPosition>()
  var infoSheetState: InfoSheetState? = null
  var cached: Boolean? = null
  var videoStarted = false
  var rewarded = false
  var currentCreative: Wrapper = NoState
  private val extraPairs
    get() = currentAd?.toPairs().orEmpty()
  private var lastTouch: Point2 = Point2()
  // endregion

  // region Lazy properties
  val deviceSize: Size by lazy(ComponentProvider2(this))
  val creativeLookup: List<Wrapper> by lazy(CreativeLookup(this))
  val companionOption: BaseOption? by lazy(ResolvedValueSupplier(this))
  val playbackEnabled: Boolean by lazy(FlagLookupLambda(this))
  val playbackRecovered: Boolean by lazy(SkipFlagChecker(this))
  val resolveValue: Boolean by lazy(ResolveValueLambda(this))
  val settingsSupplier: Boolean by lazy(SettingsSupplier(this))
  val rewardFlag: Boolean by lazy(BooleanValueGetter(this))
  val autoCloseFlag: Boolean by lazy(BooleanFlagGetter(this))
  val hasAssetFlag: Boolean by lazy(HasAssetCheck(this))
  // endregion

  // region Live data flows
  private val adDataLiveData = MutableLiveData<AdData>()
  val adData = adDataLiveData

  private val urlLaunchLiveData = MutableLiveData<Pair<String?, Boolean>>()
  val urlLaunch = urlLaunchLiveData

  private val adClosedLiveData = MutableLiveData<Boolean>()
  val adClosed = adClosedLiveData

  private val hasErrorLiveData = MutableLiveData<Boolean>()
  val hasError = hasErrorLiveData

  private val rewardInfoLiveData = MutableLiveData<RewardInfo>()
  val rewardInfo = rewardInfoLiveData
  // endregion

  init {
    initAd()
    loadAd()
  }

  // region Navigation actions
  private fun closeAd() {
    rewardUser()

    val pairs = extraPairs
    Logger2.instance.trace(
      LogCategory.AdState,
      "Closing ad",
      *pairs
    )
    TaskRunner.run(NotifyFlagLambda(this))
  }

  private fun launchUrl(
    url: String,
    autoClose: Boolean
  ) {
    // Only the first launch is ever emitted. Later clicks are ignored for the rest of this
    // controller's life, because nothing shown resets the flag.
    if (urlLaunched) {
      return
    }
    urlLaunched = true

    Logger2.instance.trace(
      LogCategory.Show,
      "Launching url",
      *extraPairs,
      UrlValue.INSTANCE to url
    )
    urlLaunchLiveData.value = url to autoClose
  }

  /**
   * Rewards at most once per controller, and only after some creative has been shown. Closing
   * before anything is shown never grants the reward.
   */
  private fun rewardUser(): Unit? = currentAd?.let { ad ->
    if (shownCreatives.isNotEmpty()) {
      if (ad.rewardable && !rewarded) {
        rewarded = true
        trackEvent(MediaEventType.USER_REWARDED)
      }
    }
  }
  // endregion

  // region Public actions
  fun onVideoEvent(
    event: VideoEvent,
    currentPosition: Long
  ) {
    Logger2.instance.trace(
      LogCategory.Video,
      "Video playback event was triggered",
      *extraPairs,
      EventState.INSTANCE to event
    )
    lastVideoPosition = currentPosition
    videoStarted = true
    // Position and started flag are recorded even after the video is finished, but no further
    // milestone is tracked once videoFinished is set.
    if (videoFinished) {
      return
    }
    if (event == VideoEvent.START) {
      onCreativeShown()
    }
    // Reward must be tracked before the close runs, so the reward event still sees the current
    // creative and ad.
    if (event == VideoEvent.COMPLETE) {
      rewardUser()
      closeAfterDelay(0L)
    }
    val eventType = when (event) {
      VideoEvent.START -> MediaEventType.VIDEO_START
      VideoEvent.FIRST_QUARTILE -> MediaEventType.VIDEO_FIRST_QUARTILE
      VideoEvent.HALF -> MediaEventType.VIDEO_HALF
      VideoEvent.THIRD_QUARTILE -> MediaEventType.VIDEO_THIRD_QUARTILE
      VideoEvent.COMPLETE -> MediaEventType.VIDEO_COMPLETE
    }
    trackEvent(eventType)
  }

  fun handleClick(url: String) {
    // Clicks count only on a creative already recorded as shown. On a video creative with
    // hasAssetFlag, the click posts reward info instead of opening a URL.
    if (shownCreatives.contains(currentCreative.value)) {
      if (currentCreative !is VideoCreativeState || !hasAssetFlag) {
        performClick(url = url)
      } else {
        currentAd?.adResult?.adData?.rewardSpec?.let {
          rewardInfoLiveData.postValue(
            RewardInfo(
              hasRewardInfo = true,
              rewardTypeName = it.rewardType,
              rewardName = it.rewardName,
              reward = it.reward,
              metadata = adStateHolder.metadata
            )
          )
        }
      }
    }
  }

  fun onCreativeChanged(creative: Wrapper) {
    this.currentCreative = creative
    currentAd?.apply {
      when (creative) {
        CompanionViewState -> {
          closeAfterDelay(0L)
          return
        }

        InstallPromptState -> {
          closeAfterDelay(0L)
          return
        }

        VideoCreativeState -> {
          // Rewardable ads start the expiry timer; unless playback is stalled, the ad
          // closes itself after the expiry time.
          if (rewardable) {
            val expiryTime = adResult?.adData?.bundle?.expiresAt
              ?: ((this as? MraidAd)?.let { 30000L })
            expiryTime?.let {
              scheduler.postDelayed(it, NoOpAction.instance, ActionRunner2(this@AdController))
            }
          }
          if (!isPlaybackStalled() && !rewardFlag) {
            // Non-rewardable ads without an explicit expiry close after 10000 ms. Rewardable ones
            // then close only if the bundle gives an expiry.
            val expiryTime = adResult?.adData?.bundle?.expiresAt
              ?: if (!rewardable) 10000L else null
            if (expiryTime != null) {
              closeAfterDelay(expiryTime)
              return
            }
          }
        }

        NoState -> {}
      }
    }
  }

  private fun closeAfterDelay(delay: Long) {
    // No-op once finished, and for anything other than an enabled VAST ad. A delay of 0 or below
    // closes synchronously, while a positive delay re-checks finished state when it fires.
    if (isFinished) return
    val ad = currentAd as? VastAd ?: return
    val config = ad.vastConfig ?: return
    if (!config.enabled) return
    val closeAction = MarkShownAction(this, ad)
    if (delay > 0L) {
      scheduler.postDelayed(delay, NoOpAction.instance, RunIfNotFinished(this, closeAction))
    } else {
      closeAction.invoke()
    }
  }

  private fun reportShowError(
    reportingCreative: AdPosition,
    error: CreativeShowException
  ) {
    // A mismatch is logged but not rejected. The error is still reported against
    // reportingCreative.
    if (currentCreative.value != reportingCreative) {
      Logger2.instance.error(
        LogCategory.Show,
        "Ad creative show error was called with mismatching creative",
        error,
        *extraPairs,
        CreativeTypeValue.INSTANCE to reportingCreative.name,
        ReasonKey.INSTANCE to buildAdState(null, null)
      )
    }

    // Read before any dispatch. A show error is dispatched only for a creative that never reached
    // shownCreatives.
    val shownBefore = shownCreatives.contains(reportingCreative)

    // Known errors anywhere in the cause chain are logged as warnings instead of errors.
    val isExpectedError = error.causalChain.any { cause -> throwableExceptions.any { it.isInstance(cause) } } ||
      error.causalChain.any { cause -> throwableExceptionsV2.any { it.isInstance(cause) } } ||
      error.causalChain.any {
        (it is NetworkException && it.recoverable == false) ||
          (it is RenderProcessGoneException && it.didCrash == false)
      }
    val args = arrayOf(
      *extraPairs,
      CreativeTypeValue.INSTANCE to reportingCreative.name,
      CreativeShownEvent.INSTANCE to shownBefore,
      ReasonKey.INSTANCE to buildAdState(null, null)
    )
    if (isExpectedError) {
      Logger2.instance.warn(LogCategory.Show, "Ad creative show error", error, *args)
    } else {
      Logger2.instance.error(LogCategory.Show, "Ad creative show error", error, *args)
    }
    if (!shownBefore) {
      currentAd?.let { ad ->
        TaskRunner.run(
          DispatchTask(this, ad, reportingCreative, buildAdState(null, null), error)
        )
      }
    }
  }

  private fun reportEvent(event: InfoSheetState) {
    currentAd?.let {
      TaskRunner.run(
        RegisterTaskRunner(this, it, currentCreative.value, buildAdState(null, null), event)
      )
    }
  }
  // endregion

  // region Private functions
  private fun initAd() {
    TaskRunner.run(AdLoadRetry(this))
  }

  private fun loadAd() {
    val loadedAd = adRepository.cache[adId] as AdData?
    loadedAd?.let {
      currentAd = it
      adDataLiveData.value = it
    } ?: run {
      Logger2.instance.logError(
        IllegalArgumentException("Unable to get ad data with the provided id"),
        LogCategory.Show,
        AdIdType.instance to adId
      )
      hasErrorLiveData.value = true
      closeAd()
    }
  }

  private fun onCreativeShown() {
    // Must be checked before the add below, or the first-show dispatch would never run.
    val isFirstCreative = shownCreatives.isEmpty()
    if (isFirstCreative) {
      currentAd?.let {
        TaskRunner.run(
          DispatchEventAction(this, it, currentCreative.value, buildAdState(null, null))
        )
      }
    }
    shownCreatives.add(currentCreative.value)
    trackEvent(MediaEventType.CREATIVE_SHOW)
  }

  private fun performClick(
    ad: AdButtonType = AdButtonType.CREATIVE,
    autoClick: Boolean? = null,
    url: String? = null
  ) {
    Logger2.instance.trace(
      LogCategory.Show,
      if (autoClick == true) "Auto clicked" else "User clicked",
      *extraPairs,
      "Location" to ad.name,
      "CurrentCreative" to currentCreative.value.name
    )
    this.currentAd?.let {
      TaskRunner.run(
        LoadRequestDispatcher(this, it, MediaEventType.CLICK, currentCreative.value, buildAdState(ad, autoClick))
      )
    }
    // Clears touch timing so the next click does not reuse this one's start and end times.
    // buildAdState above has already consumed endTime.
    adStateHolder.startTime = null
    adStateHolder.endTime = null
    val currentAd = this.currentAd
    if (currentAd != null && ad.isClickable && !currentAd.locked) {
      val finalUrl = when (currentCreative.value) {
        AdPosition.MAIN -> {
          (currentAd as? VastAd)?.vastTracking?.clickThrough?.url
        }

        AdPosition.COMPANION -> {
          (currentAd as? VastAd)?.let {
            companionOption?.name
          }
        }

        AdPosition.INSTALL_PROMPT -> url
      } ?: url
      // Automatic clicks always request auto-close, and user clicks do so only when autoCloseFlag
      // is set.
      if (finalUrl != null) launchUrl(finalUrl, (autoClick == true) || autoCloseFlag)
    }
  }

  private fun trackEvent(event: MediaEventType) {
    currentAd?.let { ad ->
      TaskRunner.run(
        LoadRequestDispatcher(this, ad, event, currentCreative.value, buildAdState(null, null))
      )
    }
  }

  private fun buildAdState(
    ad: AdButtonType?,
    autoClick: Boolean?
  ): PlayerState {
    val adServedPortrait = deviceSize.widthWithinHeight
    val orientation = config.screenSize
    val metadata = adStateHolder.metadata
    val playback = VideoPlaybackState(
      adData = videoStarted,
      videoPosition = lastVideoPosition,
      browserPosition = lastPlaybackPosition,
      cached = cached
    )
    val click = ad?.let {
      ClickState(
        adButtonType = it,
        autoClicked = autoClick == true,
        lastAdTime = when (autoClick) {
          true -> null
          else -> {
            val endTime = adStateHolder.endTime
            adStateHolder.endTime = null
            endTime
          }
        }
      )
    }
    val readyToClose = rewardFlag
    val hasCloseButton = isPlaybackStalled()
    return PlayerState(
      isPortrait = adServedPortrait,
      orientation = orientation,
      touchStart = metadata,
      lastTouch = lastTouch,
      playback = playback,
      click = click,
      readyToClose = readyToClose,
      hasCloseButton = hasCloseButton,
      creativeType = currentCreative.value
    )
  }

  private fun isPlaybackStalled(): Boolean = playbackEnabled && !playbackRecovered

  // endregion
}
