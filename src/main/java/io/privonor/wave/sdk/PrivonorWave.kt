package io.privonor.wave.sdk

import android.app.Activity
import android.app.Application
import android.util.Log
import io.privonor.wave.InitializationNotifier
import io.privonor.wave.InitializationTask
import io.privonor.wave.MainThreadExecutor
import io.privonor.wave.SdkInitializer4
import io.privonor.wave.WaveContext
import io.privonor.wave.PrivonorException2
import io.privonor.wave.ad.AdType
import io.privonor.wave.sdk.adapter.MetaAdapterInfo
import io.privonor.wave.sdk.adapter.MintegralAdapterInfo
import io.privonor.wave.sdk.adapter.PangleAdapterInfo
import io.privonor.wave.sdk.adapter.VungleAdapterInfo
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import kotlin.jvm.JvmStatic

object PrivonorWave {
    /**
     * Wave no longer provides CMP services.
     *
     * @return Always false.
     */
    @JvmStatic
    fun hasUserConsent(): Boolean {
        // This always returns false, whatever was passed to setHasUserConsent.
        Log.e("PrivonorWave", "CMP service is no longer provided by Wave.")
        return false
    }

    /**
     * Wave no longer provides CMP services: this only logs an error and
     * notifies [privonorCMPListener] right away.
     *
     * @param activity not used
     * @param privonorCMPListener notified immediately (optional)
     * @param isShowingUserFriendlyTerms not used
     */
    @JvmStatic
    fun openConsentScreen(
        activity: Activity,
        privonorCMPListener: PrivonorCMPListener? = null,
        isShowingUserFriendlyTerms: Boolean = false,
    ) {
        Log.e("PrivonorWave", "CMP service is no longer provided by Wave.")
        // The listener is called right away on the calling thread. There is no consent flow.
        privonorCMPListener?.onFinished()
    }

    /**
     * Preload an ad for given placement ID.
     *
     * If the SDK is not initialized yet, loading starts once initialization is done.
     *
     * @param placementId external id for ad placement configuration
     * @param listener ad load callback (optional)
     */
    @JvmOverloads
    @JvmStatic
    fun loadInterstitialAd(
        placementId: String,
        listener: PrivonorAdListener? = null,
    ) {
        onInit { WaveContext.getAdRequestManager().prepareAd(placementId, AdType.INTERSTITIAL, listener) }
    }

    /**
     * Preload an ad for given placement ID.
     *
     * If the SDK is not initialized yet, loading starts once initialization is done.
     *
     * @param placementId external id for ad placement configuration
     * @param listener ad load callback (optional)
     */
    @JvmOverloads
    @JvmStatic
    fun loadRewardedAd(
        placementId: String,
        listener: PrivonorAdListener? = null,
    ) {
        onInit { WaveContext.getAdRequestManager().prepareAd(placementId, AdType.VIDEO_REWARDED, listener) }
    }

    /**
     * Check if an ad for given placement ID is available.
     * Always false while the SDK is not initialized.
     */
    @JvmStatic
    fun isInterstitialAdAvailable(placementId: String) =
        SdkInitializer4.isInitialized.get() &&
            WaveContext.getAdRequestManager().isInterstitialAdAvailable(placementId)

    /**
     * Check if an ad for given placement ID is available.
     * Always false while the SDK is not initialized.
     */
    @JvmStatic
    fun isRewardedAdAvailable(placementId: String) =
        SdkInitializer4.isInitialized.get() &&
            WaveContext.getAdRequestManager().isRewardedAdAvailable(placementId)

    /**
     * Shows the interstitial ad for a given placement ID.
     *
     * If the SDK is not initialized, the callback will be called with an error.
     *
     * @param activity activity to show the ad in (fullscreen)
     * @param placementId external id for ad placement configuration
     * @param listener displayed ad callback (optional)
     */
    @JvmOverloads
    @JvmStatic
    fun showInterstitialAd(
        activity: Activity,
        placementId: String,
        listener: PrivonorAdShowListener? = null,
    ) {
        // Showing is never deferred the way loading is. Before initialization the ad is not shown,
        // and the call is not queued.
        if (SdkInitializer4.isInitialized.get()) {
            WaveContext.getAdRequestManager().showAd(activity, placementId, AdType.INTERSTITIAL, listener)
            return
        }
        if (listener != null) {
            // The listener gets its error through MainThreadExecutor, so callbacks always come on
            // the main thread. With no listener, the call does nothing.
            MainThreadExecutor.runOnMain { listener.onError(PrivonorException2(2, "Not initialized")) }
        }
    }

    /**
     * Shows the rewarded ad for a given placement ID.
     *
     * If the SDK is not initialized, the callback will be called with an error.
     *
     * @param activity activity to show the ad in (fullscreen)
     * @param placementId external id for ad placement configuration
     * @param listener displayed ad callback (optional)
     */
    @JvmOverloads
    @JvmStatic
    fun showRewardedAd(
        activity: Activity,
        placementId: String,
        listener: PrivonorRewardedAdShowListener? = null,
    ) {
        if (SdkInitializer4.isInitialized.get()) {
            // The rewarded listener is handed on as is. Its reward and show callbacks come from
            // AdRequestManager.
            WaveContext.getAdRequestManager().showAd(
                activity,
                placementId,
                AdType.VIDEO_REWARDED,
                listener
            )
            return
        }
        if (listener != null) {
            // This is the same not-initialized path as for interstitials. Only a listener given to
            // this call is told.
            MainThreadExecutor.runOnMain { listener.onError(PrivonorException2(2, "Not initialized")) }
        }
    }

    // region Banner

    /**
     * Loads a banner ad for the given ID.
     *
     * Once loaded, you can show it with:
     * @see PrivonorWave.showBannerAd
     *
     * If loading the ad in the background, you can stop auto refreshing it with:
     * @see PrivonorWave.stopBannerAutoRefresh
     *
     * If ad loading was successful, you can temporarily hide the shown ad with:
     * @see PrivonorWave.hideBannerAd
     *
     * If not using the ad anymore, you can destroy it with:
     * @see PrivonorWave.destroyBannerAd
     *
     * @param activity activity in which the ad is shown
     * @param adId external id for ad placement configuration
     * @param bannerConfig banner configuration
     * @param bannerAdListener load and display ad callbacks (optional)
     */
    @JvmOverloads
    @JvmStatic
    fun loadBannerAd(
        activity: Activity,
        adId: String,
        bannerConfig: PrivonorBannerConfig,
        bannerAdListener: PrivonorBannerAdListener? = null,
    ) {
        // The activity is captured until initialization completes and the block runs.
        onInit {
            WaveContext.getBannerManager().requestBanner(activity, adId, bannerConfig, bannerAdListener)
        }
    }

    /**
     * Shows a previously loaded banner with the given ID.
     * Does nothing while the SDK is not initialized.
     *
     * @param adId external adId for ad placement configuration
     */
    @JvmStatic
    fun showBannerAd(adId: String) {
        // Banner control calls are dropped before initialization, not deferred. Only loadBannerAd
        // waits through onInit.
        if (SdkInitializer4.isInitialized.get()) {
            WaveContext.getBannerManager().promotePrepared(adId)
        }
    }

    /**
     * Destroys the banner with the given ID.
     *
     * @param adId external adId for ad placement configuration
     */
    @JvmStatic
    fun destroyBannerAd(adId: String) {
        if (SdkInitializer4.isInitialized.get()) {
            WaveContext.getBannerManager().release(adId)
        }
    }

    /**
     * Hides a shown banner with the given ID.
     *
     * @param adId external adId for ad placement configuration
     */
    @JvmStatic
    fun hideBannerAd(adId: String) {
        if (SdkInitializer4.isInitialized.get()) {
            WaveContext.getBannerManager().hide(adId)
        }
    }

    /**
     * Does not allow the banner with the given ID to be refreshed automatically.
     *
     * @param adId external adId for ad placement configuration
     */
    @JvmStatic
    fun stopBannerAutoRefresh(adId: String) {
        if (SdkInitializer4.isInitialized.get()) {
            WaveContext.getBannerManager().dismissAutoRefresh(adId)
        }
    }

    /**
     * Allows the banner with the given ID to be refreshed automatically.
     *
     * @param adId external adId for ad placement configuration
     */
    @JvmStatic
    fun startBannerAutoRefresh(adId: String) {
        if (SdkInitializer4.isInitialized.get()) {
            WaveContext.getBannerManager().restoreAutoRefresh(adId)
        }
    }

    // endregion

    /**
     * Initializes the Wave SDK.
     *
     * @param isUnderAgeOfConsent not used
     */
    @JvmStatic
    fun initialize(
        context: Application,
        isUnderAgeOfConsent: Boolean?,
    ) {
        // The null casts pick the three-argument overload. A bare null would match several
        // initialize signatures and fail to compile. isUnderAgeOfConsent is dropped.
        initialize(context, null as String?, null as PrivonorInitializationListener?)
    }

    /**
     * Initializes the Wave SDK.
     *
     * @param isUnderAgeOfConsent not used
     * @param initListener,        A [PrivonorInitializationListener] that will be invoked after SDK initialization.
     */
    @JvmStatic
    fun initialize(
        context: Application,
        isUnderAgeOfConsent: Boolean?,
        initListener: PrivonorInitializationListener?,
    ) {
        // The userId is passed as a typed null so the call goes to the (Application, String?,
        // listener) overload and not back into this one.
        initialize(context, null as String?, initListener)
    }

    /**
     * Initializes the Wave SDK.
     *
     * @param userId   userId to identify the user in the context of a publisher
     * @param isUnderAgeOfConsent not used
     */
    @JvmStatic
    fun initialize(
        context: Application,
        userId: String?,
        isUnderAgeOfConsent: Boolean?,
    ) {
        // The listener is cast to a typed null so this call stays unambiguous against the
        // (Application, Boolean?, listener) overload.
        initialize(context, userId, null as PrivonorInitializationListener?)
    }

    /**
     * Initializes the Wave SDK.
     *
     * @param userId   userId to identify the user in the context of a publisher
     * @param isUnderAgeOfConsent not used
     * @param initListener A [PrivonorInitializationListener] that will be invoked after SDK initialization.
     */
    @JvmStatic
    fun initialize(
        context: Application,
        userId: String?,
        isUnderAgeOfConsent: Boolean?,
        initListener: PrivonorInitializationListener?,
    ) {
        // userId is String?, so this goes to the three-argument overload rather than back into
        // itself. isUnderAgeOfConsent is dropped.
        initialize(context, userId, initListener)
    }

    /**
     * Initializes the Wave SDK.
     *
     * @param context  the application context
     * @param userId   userId to identify the user in the context of a publisher
     * @param initListener A [PrivonorInitializationListener] that will be invoked after SDK initialization.
     */
    @JvmOverloads
    @JvmStatic
    fun initialize(
        context: Application,
        userId: String? = null,
        initListener: PrivonorInitializationListener? = null,
    ) {
        // Explicitly initialize the context at the first possible moment
        WaveContext.initialize(context)

        // Only continue if initialization has not been started yet
        val oldValue = SdkInitializer4.isInitializing.getAndSet(true)
        // getAndSet makes the check and the claim one atomic step, so only the first caller ever
        // posts InitializationTask. Every later call, even one made while that task is still
        // pending, gets only an InitializationNotifier for its listener, and its userId is
        // dropped.
        if (oldValue) {
            if (null != initListener) {
                // The notifier is posted rather than run here, so the listener is always called
                // from the main thread and never from inside this call.
                MainThreadExecutor.post(InitializationNotifier(initListener))
            }
            return
        }

        // Continue with SDK initialization
        MainThreadExecutor.post(InitializationTask(initListener, userId))
    }

    /**
     * Sets a callback listener to notify the result of the SDK initialization (success n failure).
     *
     * @param initListener A [PrivonorInitializationListener] that will be invoked after SDK initialization.
     */
    @JvmStatic
    fun setInitializationListener(initListener: PrivonorInitializationListener) {
        // The listener is registered from the main thread, after any initialization work already
        // posted.
        MainThreadExecutor.post {
            SdkInitializer4.initialize(initListener)
        }
    }

    /**
     * Has no effect.
     */
    @JvmStatic
    @JvmOverloads
    fun enableMetaAdapter(
        metaAdapterInfo: MetaAdapterInfo,
        privonorAdapterListener: PrivonorAdapterListener? = null,
    ) {
// No-op
    }

    /**
     * Has no effect.
     */
    @JvmStatic
    @JvmOverloads
    fun enablePangleAdapter(
        pangleAdapterInfo: PangleAdapterInfo,
        privonorAdapterListener: PrivonorAdapterListener? = null,
    ) {
// No-op
    }

    /**
     * Has no effect.
     */
    @JvmStatic
    @JvmOverloads
    fun enableMintegralAdapter(
        mintegralAdapterInfo: MintegralAdapterInfo,
        privonorAdapterListener: PrivonorAdapterListener? = null,
    ) {
// No-op
    }

    /**
     * Has no effect.
     */
    @JvmStatic
    @JvmOverloads
    fun enableVungleAdapter(
        vungleAdapterInfo: VungleAdapterInfo,
        privonorAdapterListener: PrivonorAdapterListener? = null,
    ) {
// No-op
    }

    /**
     * This has no effect. Listeners are not stored, so removing one is always harmless.
     */
    @JvmStatic
    fun removeAdImpressionDataListener(privonorImpressionDataListener: PrivonorImpressionDataListener) {
// No-op
    }

    /**
     * This has no effect. No impression data is ever delivered to the listener.
     */
    @JvmStatic
    fun addAdImpressionDataListener(privonorImpressionDataListener: PrivonorImpressionDataListener) {
// No-op
    }

    /**
     *
     * Set COPPA (Children's Online Privacy Protection Act) flag.
     * @param isCOPPAEnabled is the user possibly a child? If the user is a child, pass true, if not, pass false
     */
    @JvmStatic
    fun setCOPPA(isCOPPAEnabled: Boolean) {
        // The flag is applied only after initialization, so a value set earlier waits in the
        // queue. Calls keep their order, and the last one wins.
        onInit {
            WaveContext.getConsentPreferences().setCOPPA(isCOPPAEnabled)
        }
    }

    /**
     * Set the Do Not Sell flag.
     *
     * @param doNotSell Should we not sell this user's data?
     */
    @JvmStatic
    fun setDoNotSell(doNotSell: Boolean) {
        onInit {
            WaveContext.getConsentPreferences().setDoNotSell(doNotSell)
        }
    }

    /**
     * Set the User Consent flag.
     *
     * @param hasUserConsent Does this user consent?
     */
    @JvmStatic
    fun setHasUserConsent(hasUserConsent: Boolean) {
        onInit {
            WaveContext.getConsentPreferences().setHasUserConsent(hasUserConsent)
        }
    }

    @Suppress("unused")
    fun setUserProfile(privonorUserProfile: PrivonorUserProfile) {
        onInit { WaveContext.getUserProfileTracker().applyProfile(privonorUserProfile) }
    }

    @JvmStatic
    fun setUserId(userId: String?) {
        // The check inside applyUserId runs deferred, so a collection setting changed before init
        // completes is the one that counts.
        onInit { applyUserId(userId) }
    }

    private fun applyUserId(userId: String?) {
        with(WaveContext.getUserProfileTracker()) {
            // The user ID is stored only when the tracker allows collection at the moment the
            // block runs, which is after initialization. A null or empty ID is ignored and never
            // clears a stored one.
            if (isCollectionAllowed() && !userId.isNullOrEmpty()) {
                attributes.putString("io.privonor.wave.EXTERNAL_USER_ID", userId)
            }
        }
    }

    @JvmStatic
    fun setUAParameters(params: UserAcquisitionParameters) {
        // The parameters are applied after initialization, in call order, together with the other
        // deferred setters.
        onInit { WaveContext.getSdkInfoProvider().updateParameters(params) }
    }

    @JvmStatic
    fun updateWrapper(name: String, version: String) {
        onInit {
            // The wrapper is stored as a (name, version) pair.
            WaveContext.getWrapperInfo().wrapper = name to version
        }
    }

    /**
     * Runs [block] on the main thread; if the SDK is not initialized yet,
     * it is deferred until initialization has finished.
     */
    private inline fun onInit(crossinline block: WaveContext.() -> Unit) {
        // Initialization is checked once, when the call is made. If it is already done, the block
        // is only posted to the main thread. If it is not, the block is posted and then parked in
        // waitForInitialization. Either way the block never runs on the calling thread.
        if (SdkInitializer4.isInitialized.get()) {
            MainThreadExecutor.post { WaveContext.INSTANCE.block() }
            return
        }
        MainThreadExecutor.post {
            // Blocks queued before initialization finishes run afterwards. Nothing here cancels or
            // removes them, so a load requested before init still happens once init is done.
            WaveContext.getWaveLifecycle().waitForInitialization { WaveContext.INSTANCE.block() }
        }
    }
}
