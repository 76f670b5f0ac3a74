package io.privonor.wave

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of one shown ad in WaveAdViewActivity, built by AdViewModelFactory2 for the ad id the
 * activity was started with. It reads the prepared ad from the ad store, keeps the screen's state
 * (current creative, info sheet, finished flag) and posts the ad's events on the event bus, where
 * AdShowController registered the show listeners: IMPRESSION reports the ad shown, CLICK a click,
 * USER_REWARDED the reward, and DESTROY (when the screen goes away) the close.
 */
class AdViewModel(
    @JvmField val application: Application,
    @JvmField val adId: String,
    @JvmField val adStore: ConcurrentRegistry,
    @JvmField val eventBus: EventBus,
    @JvmField val adConfig: AdConfig2,
    @JvmField val mapHolder: MapHolder,
    @JvmField val scheduler: TaskScheduler,
    @JvmField val timestamps: TimestampHolder,
) : ViewModel() {
    /** The prepared ad this screen shows; null once it left the store. */
    @JvmField
    val currentAd: AdData? = adStore.map[adId] as? AdData

    /** The creative state currently rendered by the controls; null until they render one. */
    @JvmField
    var currentCreative: Wrapper? = null

    @JvmField
    val currentAdLiveData = MutableLiveData<AdData?>(currentAd)

    /** (url, isDeeplink) pairs the activity opens. */
    @JvmField
    val urlEvents = MutableLiveData<Pair<String, Boolean>>()

    @JvmField
    val popupUpdates = MutableLiveData<PopupUpdate>()

    @JvmField
    val finishEvents = MutableLiveData<Boolean>()

    @JvmField
    val readyLiveData = MutableLiveData<Boolean>()

    @JvmField
    val options = MutableLiveData<Any?>()

    @JvmField
    val frameworkData = MutableLiveData<Any?>()

    /** Timeout of the creative's web view in ms; ConfigFactoryLambda uses 3000 without one. */
    @JvmField
    val timeoutLiveData = MutableLiveData<LongHolder?>()

    @JvmField
    val size = lazy { adConfig.size }

    /** Creatives already shown, so each is reported once. */
    @JvmField
    val shownCreatives = mutableSetOf<AdPosition>()

    @JvmField
    var isFinished = false

    @JvmField
    var infoSheetState: InfoSheetState? = null

    @JvmField
    var viewLocation: Point2? = null

    /** Events of this screen are posted for its main creative. */
    fun trackEvent(type: MediaEventType) {
        val ad = currentAd ?: return
        eventBus.dispatchEvent(AdEvent(ad, type, AdPosition.MAIN, PlayerState()))
    }

    /**
     * Reports the creative as shown (an impression) once; the url is the impression tracker the
     * event's listeners fire.
     */
    fun sendEvent(shown: Boolean, url: String?) {
        if (shown && shownCreatives.add(AdPosition.MAIN)) {
            trackEvent(MediaEventType.IMPRESSION)
        }
    }

    /**
     * A progress moment of the playing video, posted as the ad's video event; VastEventHandler
     * fires the VAST tracking URLs of its type.
     */
    fun onVideoEvent(event: VideoEvent, position: Long) {
        trackEvent(
            when (event) {
                VideoEvent.START -> MediaEventType.VIDEO_START
                VideoEvent.FIRST_QUARTILE -> MediaEventType.VIDEO_FIRST_QUARTILE
                VideoEvent.HALF -> MediaEventType.VIDEO_HALF
                VideoEvent.THIRD_QUARTILE -> MediaEventType.VIDEO_THIRD_QUARTILE
                VideoEvent.COMPLETE -> MediaEventType.VIDEO_COMPLETE
            }
        )
    }

    fun launchUrl(key: String, value: Boolean) {
        urlEvents.postValue(key to value)
    }

    /**
     * A click on the creative (MRAID's page or the video): posted as the ad's click with where the
     * creative was touched, and the clicked URL, when there is one, is opened.
     */
    fun handleClick(url: String?) {
        trackButtonClick(this, AdButtonType.CREATIVE, null, timestamps.metadata, 6)
        if (!url.isNullOrEmpty()) launchUrl(url, false)
    }

    fun onAdButtonClick(type: AdButtonType) {
        trackButtonClick(this, type, null, null, 6)
    }

    fun enterInfoSheet(state: InfoSheetState) {
        infoSheetState = state
        reportEvent(state)
    }

    fun exitInfoSheet(state: InfoSheetState) {
        if (infoSheetState == state) {
            infoSheetState = null
            trackEvent(MediaEventType.RESUME)
        }
    }

    /** An open info sheet or popup pauses the ad. */
    fun reportEvent(state: InfoSheetState) {
        trackEvent(MediaEventType.PAUSE)
    }

    /** The screen is gone: the ad is closed and its per-ad listeners are dropped. */
    override fun onCleared() {
        isFinished = true
        // A rewarded ad that was shown grants its reward when it closes.
        if (shownCreatives.isNotEmpty() && currentAd?.adType == io.privonor.wave.ad.AdType.VIDEO_REWARDED) trackEvent(MediaEventType.USER_REWARDED)
        trackEvent(MediaEventType.DESTROY)
    }

    companion object {
        /**
         * Posts a click on the given button; the click counts for the ad (and its click listeners)
         * only when it was on the creative.
         */
        @JvmStatic
        fun trackButtonClick(model: AdViewModel, type: AdButtonType, duration: Long?, point: Point2?, mask: Int) {
            val ad = model.currentAd ?: return
            val state = PlayerState(lastTouchPoint = point, clickState = ClickState(type, false, duration))
            model.eventBus.dispatchEvent(AdEvent(ad, MediaEventType.CLICK, AdPosition.MAIN, state))
        }
    }
}
