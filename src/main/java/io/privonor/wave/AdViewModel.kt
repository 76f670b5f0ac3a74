/*
 * Drives one ad on screen. The screen reports video events, creative changes and clicks, and the
 * model records them in shared fields. Each tracking or dispatch step then goes to TaskRunner with
 * a PlayerState snapshot from buildAdState. shownCreatives, rewarded, urlLaunched and isFinished
 * only ever move one way, so rewards, URL launches and closes happen once at most. Results reach
 * the screen only through the LiveData fields, and every tracking step does nothing while
 * currentAd is null. onCleared ends the lifecycle by setting isFinished before it tracks DESTROY.
 */
package io.privonor.wave

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Screen-scoped state for one ad, looked up by adId in adRepository. Init reads the cache
 * synchronously, so a missing entry flags an error and closes the ad before any observer attaches.
 */
class AdViewModel(
  application: Application,
  val adId: String,
  private val adRepository: ConcurrentRegistry,
  val eventBus: EventBus,
  val config: AdConfig2,
  val mapHolder: MapHolder,
  @JvmField val scheduler: TaskScheduler,
  @JvmField val adStateHolder: TimestampHolder
) : AndroidViewModel(application) {
  companion object {
    const val ZERO: Int = 0
  }

  private val appRef = application

  // region Initial state properties
  @JvmField var currentAd: AdData? = null
  var videoFinished = false
  /**
   * Last position passed to onVideoEvent. It stays null until the first video event, and
   * buildAdState reports it as the playback duration.
   */
  var lastVideoPosition: Long? = null
  var lastPlaybackPosition: Long? = null
  var urlLaunched = false
  var isFinished = false
  // endregion

  // region Properties with initial state
  val shownCreatives = mutableSetOf<AdPosition>()
  /**
   * Set by enterInfoSheet. exitInfoSheet clears it only when handed the same state, and a later
   * enter replaces an earlier one.
   */
  var infoSheetState: InfoSheetState? = null
  var cached: Boolean? = null
  var videoStarted = false
  var rewarded = false
  /**
   * Its value is the AdPosition stamped on every event and click. handleClick treats NoState as
   * the video creative.
   */
  @JvmField var currentCreative: Wrapper = NoState.NO_STATE
  /**
   * Recomputed on every read, so log lines carry the current ad's pairs, or none before loadAd
   * finds the ad.
   */
  private val extraPairs
    get() = currentAd?.toPairs().orEmpty()
  @JvmField var viewLocation: Point2 = Point2()
  // endregion

  // region Lazy properties
  val size = lazy(ComponentProvider2(this))
  val deviceSize: Size by size
  // The orientation's video and companion, which the impression reports.
  val frameworkData = lazy(CreativeLookup(this))
  val options = lazy(ResolvedValueSupplier(this))
  val playbackEnabled: Boolean by lazy(FlagLookupLambda(this))
  val playbackRecovered: Boolean by lazy(SkipFlagChecker(this))
  val resolveValue: AdWebController? by lazy(ResolveValueLambda(this))
  val rewardedState = lazy(SettingsSupplier(this))
  val rewardFlag: Boolean by lazy(BooleanValueGetter(this))
  val defaultConsent = lazy(BooleanFlagGetter(this))
  /**
   * Shares the defaultConsent Lazy, so both names see one computed value.
   */
  val autoCloseFlag: Boolean by defaultConsent
  val hasAssetFlag: Boolean by lazy(HasAssetCheck(this))
  // endregion

  // region Live data flows
  private val adDataLiveData = MutableLiveData<AdData>()
  val adData = adDataLiveData

  private val urlLaunchLiveData = MutableLiveData<Pair<String, Boolean>>()
  val urlLaunch = urlLaunchLiveData

  private val adClosedLiveData = MutableLiveData<Boolean>()
  val readyLiveData = adClosedLiveData

  private val hasErrorLiveData = MutableLiveData<Boolean>()
  val hasError = hasErrorLiveData

  private val rewardInfoLiveData = MutableLiveData<PopupUpdate>()
  val rewardInfo = rewardInfoLiveData
  // endregion

  init {
    // This block sits after every property because Kotlin runs initializers and init blocks in
    // declaration order. If loadAd ran earlier, closeAd for a missing ad would read shownCreatives
    // before it exists.
    initAd()
    loadAd()
  }

  // region Navigation actions
  fun closeAd() {
    // The reward comes first, so USER_REWARDED is queued before the close task.
    rewardUser()

    val pairs = extraPairs
    Logger2.instance.trace(
      LogCategory.AdState,
      "Closing ad",
      *pairs
    )
    TaskRunner.run(NotifyFlagLambda(this))
  }

  fun launchUrl(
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
  fun rewardUser(): Unit? = currentAd?.let { ad ->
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
      // The show is recorded before VIDEO_START is queued, so the first-show dispatch goes out
      // first.
      onCreativeShown()
    }
    // Reward must be tracked before the close runs, so the reward event still sees the current
    // creative and ad.
    if (event == VideoEvent.COMPLETE) {
      rewardUser()
      // With a delay of 0, any close runs inside this call, so VIDEO_COMPLETE is queued after the
      // close action.
      closeAfterDelay(0L)
    }
    // The when covers every VideoEvent, so a new event value will not compile until it gets a
    // MediaEventType.
    val eventType = when (event) {
      VideoEvent.START -> MediaEventType.VIDEO_START
      VideoEvent.FIRST_QUARTILE -> MediaEventType.VIDEO_FIRST_QUARTILE
      VideoEvent.HALF -> MediaEventType.VIDEO_HALF
      VideoEvent.THIRD_QUARTILE -> MediaEventType.VIDEO_THIRD_QUARTILE
      VideoEvent.COMPLETE -> MediaEventType.VIDEO_COMPLETE
    }
    trackEvent(eventType)
  }

  fun handleClick(url: String?) {
    // Clicks count only on a creative already recorded as shown. On a video creative with
    // hasAssetFlag, the click posts reward info instead of opening a URL.
    if (shownCreatives.contains(currentCreative.value)) {
      // Opens a URL for any non-video creative, and for the video creative only while hasAssetFlag
      // is false.
      if (currentCreative !is NoState || !hasAssetFlag) {
        performClick(url = url)
      } else {
        // If the ad data has no callToActionButton, the click does nothing.
        currentAd?.result?.adData?.callToActionButton?.let {
          rewardInfoLiveData.postValue(
            PopupUpdate(
              visible = true,
              text = it.labelText,
              backgroundColor = it.bgColor,
              textColor = it.labelColor,
              anchor = adStateHolder.metadata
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
        is CompanionViewState -> {
          // Because apply is inline, this return leaves onCreativeChanged itself, so the companion
          // and install prompt get no expiry timer.
          closeAfterDelay(0L)
          return
        }

        is InstallPromptState -> {
          closeAfterDelay(0L)
          return
        }

        is NoState -> {
          // Rewardable ads start the expiry timer; unless playback is stalled, the ad
          // closes itself after the expiry time.
          if (rewardable) {
            // Example: a rewardable MraidAd with no expiresAt posts ActionRunner2 after 30000 ms.
            // A rewardable ad of any other type with no expiresAt posts nothing.
            val expiryTime = result?.adData?.skipOption?.expiresAt
              ?: ((this as? MraidAd)?.let { 30000L })
            expiryTime?.let {
              scheduler.postDelayed(it, TrueSupplier, ActionRunner2(this@AdViewModel))
            }
          }
          if (!isPlaybackStalled() && !rewardFlag) {
            // Non-rewardable ads without an explicit expiry close after 10000 ms. Rewardable ones
            // then close only if the bundle gives an expiry.
            val expiryTime = result?.adData?.skipOption?.expiresAt
              ?: if (!rewardable) 10000L else null
            // Example: a non-rewardable ad with no expiresAt, not stalled and with rewardFlag
            // false closes after 10000 ms. A rewardable ad with expiresAt 5000 posts both the
            // ActionRunner2 timer and a close, each at 5000 ms.
            if (expiryTime != null) {
              closeAfterDelay(expiryTime)
              return
            }
          }
        }

        else -> {}
      }
    }
  }

  /**
   * Posting with TrueSupplier means the delayed close has no extra condition of its own.
   */
  private fun closeAfterDelay(delay: Long) {
    // No-op once finished, and for anything other than an enabled VAST ad. A delay of 0 or below
    // closes synchronously, while a positive delay re-checks finished state when it fires.
    if (isFinished) return
    val ad = currentAd as? VastAd ?: return
    val config = ad.vastConfig ?: return
    if (!config.enabled) return
    val closeAction = MarkShownAction(this, ad)
    if (delay > 0L) {
      scheduler.postDelayed(delay, TrueSupplier, RunIfNotFinished(this, closeAction))
    } else {
      closeAction.invoke()
    }
  }

  fun reportShowError(
    reportingCreative: AdPosition,
    error: MediaState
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
        ReasonKey to buildAdState(null, null)
      )
    }

    // Read before any dispatch. A show error is dispatched only for a creative that never reached
    // shownCreatives.
    val shownBefore = shownCreatives.contains(reportingCreative)

    // Known errors anywhere in the cause chain are logged as warnings instead of errors.
    val isExpectedError = error.causalChain.any { cause -> ClassSets.firstClassSet.any { it.isInstance(cause) } } ||
      error.causalChain.any { cause -> ClassSets.secondClassSet.any { it.isInstance(cause) } } ||
      error.causalChain.any {
        (it is NetworkException && it.recoverable == false) ||
          (it is RenderProcessGoneException && it.didCrash == false)
      }
    // One array feeds both the warn and the error call, so both log levels always carry the same
    // pairs.
    val args = arrayOf<Pair<*, *>>(
      *extraPairs,
      CreativeTypeValue.INSTANCE to reportingCreative.name,
      CreativeShownEvent.INSTANCE to shownBefore,
      ReasonKey to buildAdState(null, null)
    )
    // Example: a NetworkException with recoverable false logs a warning. One with recoverable null
    // is not matched, because the test is == false, so it logs an error unless a class set
    // matches.
    if (isExpectedError) {
      Logger2.instance.warn(LogCategory.Show, "Ad creative show error", error, *args)
    } else {
      Logger2.instance.error(LogCategory.Show, "Ad creative show error", error, *args)
    }
    if (!shownBefore) {
      // The failure dispatch names reportingCreative, even when that differs from currentCreative.
      currentAd?.let { ad ->
        TaskRunner.run(
          DispatchTask(this, ad, reportingCreative, buildAdState(null, null), error)
        )
        // With nothing of the ad shown yet, the ad's show has failed.
        if (shownCreatives.isEmpty()) TaskRunner.run(CreativesShowFailureReporter(this, ad, buildAdState(null, null)))
      }
    }
  }

  /** An info sheet or the popup button covers the ad: it pauses until [exitInfoSheet]. */
  fun enterInfoSheet(state: InfoSheetState) {
    infoSheetState = state
    // The pause goes out through RegisterTaskRunner carrying the state itself, not a
    // MediaEventType.
    reportEvent(state)
  }

  fun exitInfoSheet(state: InfoSheetState) {
    // A mismatched state is ignored and no RESUME is tracked, so the ad stays paused.
    if (infoSheetState == state) {
      infoSheetState = null
      trackEvent(MediaEventType.RESUME)
    }
  }

  fun reportEvent(event: InfoSheetState) {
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
    val loadedAd = adRepository.map[adId] as AdData?
    loadedAd?.let {
      // currentAd is set before the LiveData, so observers reacting to adData already see it on
      // the model.
      currentAd = it
      adDataLiveData.value = it
    } ?: run {
      Logger2.instance.logError(
        IllegalArgumentException("Unable to get ad data with the provided id"),
        LogCategory.Show,
        AdIdType.instance to adId
      )
      // closeAd still runs with currentAd null. rewardUser returns null and no tracking task is
      // queued; only the close task runs.
      hasErrorLiveData.value = true
      closeAd()
    }
  }

  fun onCreativeShown() {
    // Must be checked before the add below, or the first-show dispatch would never run.
    val isFirstCreative = shownCreatives.isEmpty()
    if (isFirstCreative) {
      currentAd?.let {
        TaskRunner.run(
          DispatchEventAction(this, it, currentCreative.value, buildAdState(null, null))
        )
      }
    }
    // The set ignores repeats, but CREATIVE_SHOW below is tracked on every call.
    shownCreatives.add(currentCreative.value)
    trackEvent(MediaEventType.CREATIVE_SHOW)
  }

  fun performClick(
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
      // The click event is queued before the URL is resolved, and even when ad.enabled is false.
      TaskRunner.run(
        LoadRequestDispatcher(this, it, MediaEventType.CLICK, currentCreative.value, buildAdState(ad, autoClick))
      )
    }
    // Clears touch timing so the next click does not reuse this one's start and end times.
    // buildAdState above has already consumed endTime.
    adStateHolder.startTime = null
    adStateHolder.endTime = null
    val currentAd = this.currentAd
    if (currentAd != null && ad.enabled) {
      // Example: a MAIN click on a non-VAST ad gets null and falls back to url. A COMPANION click
      // on a VastAd uses the name from options, or url when that is null.
      val finalUrl = when (currentCreative.value) {
        AdPosition.MAIN -> {
          (currentAd as? VastAd)?.vastTracking?.clickThrough
        }

        AdPosition.COMPANION -> {
          (currentAd as? VastAd)?.let {
            options.value?.name
          }
        }

        AdPosition.INSTALL_PROMPT -> url
      } ?: url
      // Automatic clicks always request auto-close, and user clicks do so only when autoCloseFlag
      // is set.
      if (finalUrl != null) launchUrl(finalUrl, (autoClick == true) || autoCloseFlag)
    }
  }

  /**
   * Each call takes a fresh buildAdState. Nothing happens until loadAd has found the ad.
   */
  fun trackEvent(event: MediaEventType) {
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
    // Every field is read at call time, so the snapshot reflects the moment the event is queued.
    val adServedPortrait = deviceSize.widthWithinHeight
    val orientation = config.screenSize
    val metadata = adStateHolder.metadata
    val playback = VideoPlaybackState(
      played = videoStarted,
      duration = lastVideoPosition,
      currentPosition = lastPlaybackPosition,
      cached = cached
    )
    // Example: a user click with endTime 1200 reports a duration of 1200 and resets endTime to
    // null, so the next click without a new touch reports null. An auto click leaves endTime
    // untouched.
    val click = ad?.let {
      ClickState(
        clickLocation = it,
        autoClick = autoClick == true,
        duration = when (autoClick) {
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
      adServedPortrait = adServedPortrait,
      deviceSize = orientation,
      lastTouchPoint = metadata,
      closeButtonLocationOnScreen = viewLocation,
      videoPlaybackState = playback,
      clickState = click,
      hasInstallPrompt = readyToClose,
      hasCompanion = hasCloseButton,
      creative = currentCreative.value
    )
  }

  /**
   * True only while playbackEnabled holds and playbackRecovered does not. buildAdState also
   * reports it as hasCompanion.
   */
  private fun isPlaybackStalled(): Boolean = playbackEnabled && !playbackRecovered

  /** The screen is gone: the ad is closed and no S2S click result reaches it any more. */
  override fun onCleared() {
    // Set first, so closeAfterDelay and any pending RunIfNotFinished close do nothing from here
    // on.
    isFinished = true
    trackEvent(MediaEventType.DESTROY)
    // DESTROY is queued before CacheRemoveAction, while the ad data is still in place.
    TaskRunner.run(CacheRemoveAction(this))
  }

  // endregion
}
