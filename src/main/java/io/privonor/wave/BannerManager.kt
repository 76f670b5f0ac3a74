/*
 * Moves each banner id through a state machine kept in states. A request stores a session that at
 * once becomes an ActivityWrapper, which asks adRequester for a bid. setAdHost then brings an
 * ActivityAdHost, whose adapter builds a web view on the main thread, and the banner later lands
 * in a loaded or error state. updateState is the one entry point for transitions and often
 * re-enters itself, and it ignores ids absent from states, so requestBanner must come first and
 * release ends all later transitions. Loaded entries move between the shown and hidden maps
 * through showBanner, hide and promotePrepared, with per-id executors queuing reloads.
 */
package io.privonor.wave

import android.app.Activity
import android.os.Handler
import android.os.Looper
import io.privonor.wave.ad.AdType
import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

internal abstract class BannerManager(
    val adRequester: Dependency,
    val adapterRegistry: OrderedRegistry,
    val bannerEvents: BannerViewCache,
    val retryPolicy: ListHolder,
    val executorRegistry: AdTypeBase,
    lifecycleTracker: ActivityLifecycleTracker,
) {
    /**
     * Only this map is concurrent, and the other maps and sets below are plain mutable
     * collections; a banner id counts as known only while it has an entry here.
     */
    val states = java.util.concurrent.ConcurrentHashMap<String, ActivityContext>()
    val listeners = mutableMapOf<String, PrivonorBannerAdListener>()
    val configs = mutableMapOf<String, PrivonorBannerConfig>()
    /**
     * Set to true by showBanner when a disabled banner has no loaded ad yet; the
     * LoadedActivityState branch clears it and calls promotePrepared.
     */
    val reloadPending = mutableMapOf<String, Boolean>()

    /**
     * Holds the shown entry per banner; when it is replaced, expires on show or is released, its
     * cacheKey is also removed from the adapter registry's activeAds.
     */
    val loadedResults = mutableMapOf<String, TimedEntry>()

    /**
     * Here it is only read by isDisplayed and cleared by release.
     */
    val shownIds = mutableSetOf<String>()

    val dismissedIds = mutableSetOf<String>()

    /**
     * Filled by hide and emptied by promotePrepared or release.
     */
    val preparedResults = mutableMapOf<String, TimedEntry>()

    /**
     * Registers a lifecycle observer bound to this manager as soon as the manager is built.
     */
    init {
        lifecycleTracker.addListener(ActivityLifecycleObserver(this))
    }

    // The names PrivonorBannerLayout and PrivonorWave use for the container cache and the maps
    // above: a shown banner's entry is in loadedResults, a hidden one's in preparedResults, and a
    // banner whose auto refresh is stopped is in dismissedIds.
    val session: BannerViewCache
        get() = bannerEvents

    val visibleBanners: MutableMap<String, TimedEntry>
        get() = loadedResults

    val hiddenBanners: MutableMap<String, TimedEntry>
        get() = preparedResults

    val pausedPlacements: MutableSet<String>
        get() = dismissedIds

    /**
     * Has no effect for an id that was never requested or was already released, since updateState
     * drops unknown ids.
     */
    fun setAdHost(bannerId: String, host: ActivityAdHost) = updateState(bannerId, host)

    /** Moves a shown banner to the hidden ones and hides its view; promotePrepared shows it again. */
    fun hide(bannerId: String) {
        // Nothing happens when the banner is not shown, so a second hide leaves the entry moved by
        // the first one in place.
        val entry = visibleBanners.remove(bannerId) ?: return
        hiddenBanners[bannerId] = entry
        MainThreadExecutor.post(ViewHider(session, bannerId))
    }

    /**
     * While enabled, a stopped banner counts as displayed in isDisplayed, so showBanner returns
     * early for it.
     */
    fun dismissAutoRefresh(bannerId: String) {
        pausedPlacements.add(bannerId)
    }

    /** Resumes a stopped banner's auto refresh, scheduling one unless a refresh is pending. */
    fun restoreAutoRefresh(bannerId: String) {
        // remove returns false when the banner was not stopped, so calling this on a running
        // banner schedules nothing.
        if (pausedPlacements.remove(bannerId) && !isRefreshScheduled(bannerId)) {
            scheduleRefresh(bannerId)
        }
    }

    /**
     * A banner with no executor yet counts as having nothing scheduled.
     */
    fun isRefreshScheduled(bannerId: String): Boolean =
        executorRegistry.executors[bannerId]?.queue?.isNotEmpty() == true

    fun scheduleRefresh(bannerId: String) = scheduleTimeout(bannerId)

    fun requestBanner(
        activity: Activity,
        bannerId: String,
        config: PrivonorBannerConfig,
        listener: PrivonorBannerAdListener?,
    ) {
        // A null listener keeps any listener registered earlier, while the config is overwritten
        // on every call.
        if (listener != null) {
            listeners[bannerId] = listener
        }
        configs[bannerId] = config
        // Only the first request for an id creates its state and starts a load, and later ones
        // just update listener and config. The session is stored first because updateState ignores
        // ids missing from states.
        if (!states.containsKey(bannerId)) {
            states[bannerId] = ActivityWaveSession(activity)
            updateState(
                bannerId, ActivityWrapper(activity, false)
            )
        }
    }

    /** Stores the new state of a known banner and runs the transition that follows from it. */
    fun updateState(bannerId: String, newState: ActivityContext) {
        // Late callbacks for a released or never-requested banner are dropped here. The new state
        // is stored before the branch runs, and a branch may recurse into updateState to move on.
        if (!states.containsKey(bannerId)) return
        states[bannerId] = newState
        when (newState) {
            is ActivityWaveSession -> {
                // A new session is turned straight into a disabled ActivityWrapper, which starts a
                // load.
                updateState(
                    bannerId, ActivityWrapper(newState.activity, false)
                )
            }

            is ActivityWrapper -> {
                // Both branches do the same thing: the state is read back and, if still a wrapper,
                // a banner bid is requested with a callback bound to that exact state object.
                if (newState.enabled) {
                    when (val currentState = states[bannerId]) {
                        is ActivityWrapper -> {
                            adRequester.loadAds(
                                bannerId,
                                AdType.BANNER,
                                BannerBidCallback(this, bannerId, currentState),
                                configs[bannerId]
                            )
                        }

                        else -> Unit
                    }
                } else {
                    when (val currentState = states[bannerId]) {
                        is ActivityWrapper -> {
                            adRequester.loadAds(
                                bannerId,
                                AdType.BANNER,
                                BannerBidCallback(this, bannerId, currentState),
                                configs[bannerId]
                            )
                        }

                        else -> Unit
                    }
                }
            }
            is ActivityAdHost -> {
                // Reads the stored state again and stops if another transition replaced the host
                // meanwhile.
                val currentState = states[bannerId] as? ActivityAdHost ?: return
                val network = BannerManager.resolveEnum(
                    AdResponseUtils.getNetworkType(currentState.adController.info)
                )
                // The lookup is keyed by network and BANNER type. It yields null for UNSUPPORTED
                // networks, for networks with no registered entry, or when the entry's adapter is
                // not an AbstractBannerAd.
                val adapter = network
                    ?.let { adapterRegistry.entries[it to AdType.BANNER] as? AdapterEntry }
                    ?.adapter as? AbstractBannerAd
                if (adapter == null) {
                    // The error state keeps the host's enabled flag and load info, so the error
                    // branch then notifies the listener and either retries or releases.
                    updateState(
                        bannerId,
                        ErrorActivityState(
                            activity = currentState.activity,
                            errorMessage = "Error",
                            error = PrivonorException2(
                                2,
                                "Invalid adapter state on preparation"
                            ),
                            enabled = currentState.enabled,
                            loadConfig = currentState.adController.info
                        )
                    )
                    return
                } else {
                    val placement = currentState.adController.cacheKey
                    val extras = currentState.callbacks
                    val activity = currentState.activity
                    val loadCallback = ServiceBinding(this, bannerId, currentState)
                    val bannerAdapter = adapter as ActivityBannerAd
                    // The ad response is decoded from the host's callbacks data, and when that
                    // yields null the load callback gets the failure instead of a view being
                    // built.
                    val response = AdResponseMapper2.decodeAdResponse(extras)
                    if (response != null) {
                        // The web view is created on the main thread with the adapter's registry
                        // and the ad's cacheKey, and it reports back through the ServiceBinding.
                        MainThreadExecutor.post(
                            WebViewCreator(
                                activity,
                                bannerAdapter.registry,
                                placement,
                                response,
                                AdapterLoadCallback(loadCallback)
                            )
                        )
                    } else {
                        loadCallback.reportError(
                            PrivonorException("Could not read ad response from load config extras", null)
                        )
                    }
                }
            }
            is LoadedActivityState -> {
                val currentState = newState

                val entry = currentState.entry
                // An expired ad is never announced: its cacheKey is dropped from the adapter
                // registry and a new load starts with the same activity and enabled flag.
                if (entry.isExpired()) {
                    val network = BannerManager.resolveEnum(
                        AdResponseUtils.getNetworkType(entry.info)
                    )
                    val adapter = network
                        ?.let { adapterRegistry.entries[it to AdType.BANNER] as? AdapterEntry }
                        ?.adapter as? AbstractBannerAd
                    if (adapter != null) {
                        (adapter as ActivityBannerAd).registry.activeAds.remove(entry.cacheKey)
                    }
                    updateState(
                        bannerId, ActivityWrapper(currentState.activity, currentState.enabled)
                    )
                    return
                }

                // The listener is notified on the main thread before any queued reload is
                // promoted.
                listeners[bannerId]?.let { l ->
                    MainThreadExecutor.post(BannerLoadedNotifier(l))
                }
                // If a reload was queued, promote the prefetched ad immediately
                if (reloadPending[bannerId] == true) {
                    // The flag is cleared before promotePrepared runs, so one queued reload is
                    // consumed once even if promotePrepared calls showBanner again.
                    reloadPending[bannerId] = false
                    promotePrepared(bannerId)
                }
            }
            is ErrorActivityState -> {
                // Every failure is reported to the listener, whether it is then retried or
                // released.
                val exception = newState.error
                listeners[bannerId]?.let { l ->
                    MainThreadExecutor.post(
                        BannerLoadFailedNotifier(
                            l,
                            exception
                        )
                    )
                }
                // An enabled banner starts a new request after the default refresh interval
                // following every failure. A disabled one is torn down.
                if (newState.enabled) {
                    val retryActivity = newState.activity
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Dropped when the banner was released or its state replaced meanwhile.
                        if (states[bannerId] === newState) {
                            updateState(
                                bannerId, ActivityWrapper(retryActivity, true)
                            )
                        }
                    }, 60L * 1000)
                    return
                } else {
                    // release also removes the listener and posts its dismiss action after the
                    // failure notification posted above.
                    release(bannerId)
                    return
                }
            }
        }
    }

    fun release(bannerId: String) {
        // The shown ad's cacheKey is freed in its adapter's registry, while a hidden ad in
        // preparedResults is just dropped from the map.
        loadedResults.remove(bannerId)?.let { state ->
            val network = BannerManager.resolveEnum(
                AdResponseUtils.getNetworkType(state.info)
            )
            val adapter = network
                ?.let { adapterRegistry.entries[it to AdType.BANNER] as? AdapterEntry }
                ?.adapter as? AbstractBannerAd
            if (adapter != null) {
                (adapter as ActivityBannerAd).registry.activeAds.remove(state.cacheKey)
            }
        }
        // With its state gone, any later updateState call or pending retry for this id does
        // nothing.
        states.remove(bannerId)
        configs.remove(bannerId)
        // The dismiss action is posted only when a listener was registered.
        listeners.remove(bannerId)?.let { l ->
            MainThreadExecutor.post(BannerDismissAction(l))
        }
        dismissedIds.remove(bannerId)
        shownIds.remove(bannerId)
        preparedResults.remove(bannerId)
        MainThreadExecutor.post(ViewContainerRemover(bannerEvents, bannerId))
    }

    /** Schedules a reload after the ad's refresh interval (60 seconds by default) unless one is already queued. */
    fun scheduleTimeout(bannerId: String) {
        // Uses the loaded state's entry if present, else the shown entry; with neither, the
        // default delay applies.
        val entry = (states[bannerId] as? LoadedActivityState)?.entry ?: loadedResults[bannerId]
        // The info value is multiplied by 1000, so it is taken as seconds: 30 gives 30,000 ms and
        // a missing value gives 60,000 ms.
        val delayMs = (entry?.info?.timeoutMillis ?: 60L) * 1000
        val r = ReloadAction(this, bannerId)
        // The executor for a banner is created on first use and reused for every later reload.
        if (executorRegistry.executors[bannerId]?.queue?.isNotEmpty() == true) return
        (executorRegistry.executors.getOrPut(bannerId) { ExecutorBase() })
            .scheduleDelayed(delayMs, java.util.concurrent.TimeUnit.MILLISECONDS, ScheduledAction(r))
    }

    /** True when the banner is enabled and already shown, dismissed or has a prepared ad waiting. */
    fun isDisplayed(bannerId: String): Boolean {
        // Unknown and disabled banners are never displayed even when listed in the sets; for
        // example, a disabled banner in preparedResults gives false.
        val state = states[bannerId] ?: return false

        if (!state.enabled) return false

        if (bannerId in shownIds) return true
        if (bannerId in dismissedIds) return true
        if (bannerId in preparedResults) return true

        return false
    }

    fun promotePrepared(bannerId: String) {
        // The prepared entry becomes the shown one and its view is made visible again on the main
        // thread.
        preparedResults.remove(bannerId)?.let { ad ->
            loadedResults[bannerId] = ad
            MainThreadExecutor.post(ViewVisibilityShower(bannerEvents, bannerId))
            // With the entry out of preparedResults, isDisplayed is true only for an enabled
            // banner that is shown or stopped, so every other case, each disabled banner included,
            // gets a refresh.
            if (!isDisplayed(bannerId)) {
                scheduleTimeout(bannerId)
            }
        } ?: run {
            // With nothing prepared, only unknown or disabled banners go on to showBanner, which
            // returns at once for an unknown id.
            val state = states[bannerId]
            if (state == null || !state.enabled) {
                showBanner(bannerId)
            }
        }
    }

    fun showBanner(bannerId: String) {
        val state = states[bannerId] ?: return
        // Stopped or already shown banners are left as they are.
        if (isDisplayed(bannerId)) return
        // The refresh is scheduled before the state is checked, so a reload is queued even when no
        // ad is loaded yet.
        scheduleTimeout(bannerId)

        (state as? LoadedActivityState)?.let { showingState ->
            MainThreadExecutor.post(ShowBannerTask(this, bannerId, showingState))
            // ShowBannerTask was already posted, but an expired entry stops here and never
            // replaces the shown entry.
            if (showingState.entry.isExpired()) return
            // The previously shown entry's cacheKey is freed in its adapter registry before the
            // new entry takes its place.
            loadedResults[bannerId]?.let { oldEntry ->
                val network = BannerManager.resolveEnum(
                    AdResponseUtils.getNetworkType(oldEntry.info)
                )
                val adapter = network
                    ?.let { adapterRegistry.entries[it to AdType.BANNER] as? AdapterEntry }
                    ?.adapter as? AbstractBannerAd
                if (adapter != null) {
                    (adapter as ActivityBannerAd).registry.activeAds.remove(oldEntry.cacheKey)
                }
            }
            loadedResults[bannerId] = showingState.entry
            // Falls back to a default PrivonorBannerConfig when none is stored for the banner.
            MainThreadExecutor.post(
                BannerShowTask(
                    bannerEvents,
                    bannerId,
                    showingState.activity,
                    configs[bannerId] ?: PrivonorBannerConfig(),
                    showingState.view
                )
            )
        } ?: run {
            // A disabled banner with no loaded ad is marked so the next LoadedActivityState
            // promotes it, while an enabled one waits for the scheduled refresh.
            if (!state.enabled) {
                reloadPending[bannerId] = true
            }
        }
    }

    companion object {

        /**
         * Maps the network type of an ad response to the network under which its adapter
         * is registered; null for unsupported networks.
         */
        private fun resolveEnum(type: AdNetwork): AdRequestContext? = when (type) {
            // NONE is treated as PRIVONOR, so responses without a network type still find the PRIVONOR
            // adapter.
            AdNetwork.UNSUPPORTED -> null
            AdNetwork.NONE, AdNetwork.PRIVONOR -> AdRequestContext.PRIVONOR
            AdNetwork.MINTEGRAL -> AdRequestContext.MINTEGRAL
            AdNetwork.VUNGLE -> AdRequestContext.VUNGLE
            AdNetwork.META -> AdRequestContext.META
            AdNetwork.PANGLE -> AdRequestContext.PANGLE
        }

        /**
         * Builds the error state from the given state's activity and enabled flag, and like every
         * transition it is ignored once the banner was released.
         */
        @JvmStatic
        fun failWithError(
            manager: BannerManager,
            bannerId: String,
            state: ActivityContext,
            error: PrivonorException2,
            loadConfig: MediationAdConfig?
        ) {
            manager.updateState(
                bannerId,
                ErrorActivityState(
                    activity = state.activity,
                    errorMessage = "Error",
                    error = error,
                    enabled = state.enabled,
                    loadConfig = loadConfig
                )
            )
        }
    }
}
