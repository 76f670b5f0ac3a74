/*
 * Tracks each placement's ad through a per-placement state machine and shows prepared ads through
 * network adapters. prepareAd drives the states: pending, then loading through adLoader, then a
 * loaded pair handed to an adapter, then a held ad or an error. Callbacks built with this manager
 * call back in to advance it. Listeners given to prepareAd wait in pendingListeners until the
 * ready or error state flushes them. showAd needs a held ad of the asked type; it resets the
 * placement to pending and gives the ad to its adapter along with a show task.
 */
package io.privonor.wave

import android.app.Activity
import io.privonor.wave.ad.AdType
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorAdShowListener
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener
import java.util.concurrent.ConcurrentHashMap

internal abstract class AdRequestManager(
    val adLoader: Dependency,
    val adapterRegistry: OrderedRegistry,
    val eventTracker: ListHolder,
    val foregroundChecker: AppContextHolder,
) {
    /**
     * Maps a placement id to its current state: PendingState, LoadingState, PairState,
     * PreparingState, VoHolder or ErrorState. prepareAd treats a missing key as pending.
     */
    val adStates = ConcurrentHashMap<String, Any>()
    val pendingListeners = mutableMapOf<String, Set<PrivonorAdListener>>()

    /**
     * Maps the ad's network to a request context, then looks up the adapter registered for that
     * context and the ad's type. Returns null for an unsupported network, a missing entry, or an
     * entry of another kind.
     */
    fun findAdapter(vo: TimedEntry): AbstractAdHandler? {
        val adNetwork = when (vo.info.getNetworkType()) {
            AdNetwork.UNSUPPORTED -> null
            // NONE falls back to the PRIVONOR context.
            AdNetwork.NONE, AdNetwork.PRIVONOR -> AdRequestContext.PRIVONOR
            AdNetwork.MINTEGRAL -> AdRequestContext.MINTEGRAL
            AdNetwork.VUNGLE -> AdRequestContext.VUNGLE
            AdNetwork.META -> AdRequestContext.META
            AdNetwork.PANGLE -> AdRequestContext.PANGLE
        }

        if (adNetwork == null) {
            return null
        } else {
            val adType = vo.info.toAdType()
            return (adapterRegistry.entries[adNetwork to adType] as? AdapterEntry)?.adapter as? AbstractAdHandler
        }
    }

    fun showAd(activity: Activity, placementId: String, adType: AdType, listener: PrivonorAdShowListener?) {
        // Each early exit reports through a callback run on the main thread and leaves the
        // placement's state as it was.
        if (!foregroundChecker.isForeground(activity)) {
            TaskRunner.runOnMain(NoInternetErrorCallback(listener))
            return
        }

        val holderState = adStates[placementId] as? VoHolder
        val vo = holderState?.vo

        if (vo == null) {
            TaskRunner.runOnMain(AdNotAvailableNotifier(listener))
            return
        }

        if (adType != vo.info.toAdType()) {
            TaskRunner.runOnMain(ShowErrorCallback(listener, vo))
            return
        }

        // From here the held ad is consumed: isAdAvailable turns false and a later prepareAd
        // starts a new load, even if the show fails below.
        adStates[placementId] = PendingState

        // Unlike the other failures, these two calls run directly on the calling thread.
        if (vo.isExpired()) {
            listener?.onAdExpired()
            listener?.onError(PrivonorException2(2, "Ad has expired"))
            return
        } else {
            // The show task gets this manager and the tracker. Rewarded shows need a
            // PrivonorRewardedAdShowListener; any other listener type is passed as null.
            findAdapter(vo)?.let { adapter ->
                when (vo.info.toAdType()) {
                    AdType.INTERSTITIAL -> (adapter as? InterstitialAdLoader)?.requestAd(
                        vo.cacheKey, null, InterstitialCallbackWrapper(
                            ShowAdTask(
                                vo,
                                listener,
                                this,
                                eventTracker
                            )
                        )
                    )

                    AdType.VIDEO_REWARDED -> (adapter as? VideoRewardedLoader)?.requestAd(
                        vo.cacheKey, null, RewardedCallbackWrapper(
                            RewardedAdShowTask(
                                vo,
                                listener as? PrivonorRewardedAdShowListener,
                                this,
                                eventTracker
                            )
                        )
                    )

                    else -> {}
                }
                Unit
            } ?: let {
                TaskRunner.runOnMain(ShowErrorNotifier(listener))
            }
        }
    }

    /**
     * Starts or continues the placement's load; the listener is told once it is ready or failed.
     */
    fun prepareAd(placementId: String, adType: AdType, listener: PrivonorAdListener?) {
        // Listeners are kept as a set per placement, so adding the same listener twice leaves one
        // entry.
        listener?.let { pendingListeners[placementId] = pendingListeners[placementId].orEmpty() + it }
        prepareAd(placementId, adType)
    }

    fun isInterstitialAdAvailable(placementId: String): Boolean = isAdAvailable(placementId, AdType.INTERSTITIAL)

    fun isRewardedAdAvailable(placementId: String): Boolean = isAdAvailable(placementId, AdType.VIDEO_REWARDED)

    // Only a prepared ad of the asked type that has not expired can be shown.
    private fun isAdAvailable(placementId: String, adType: AdType): Boolean {
        val vo = (adStates[placementId] as? VoHolder)?.vo ?: return false
        return vo.info.toAdType() == adType && !vo.isExpired()
    }

    // Advances the placement's state: pending -> loading -> loaded pair -> preparing -> ready or error.
    fun prepareAd(placementId: String, adType: AdType) {
        // getOrPut stores PendingState for a placement seen for the first time. The loading and
        // preparing states ignore repeat calls until a callback moves them on.
        when (val state = adStates.getOrPut(placementId) {PendingState}) {
            PendingState -> {
                if (adStates[placementId] is PendingState) {
                    adStates[placementId] = LoadingState.INSTANCE
                    adLoader.loadAds(placementId, adType, AdLoadCallback(adType, this, placementId), null)
                }
            }
            LoadingState.INSTANCE -> {}
            is PairState -> {
                (adStates[placementId] as? PairState)?.let { pair ->
                    adStates[placementId] = PreparingState.INSTANCE
                    // Without an adapter the pair becomes an error. The recursive call then lands
                    // in the ErrorState branch, which notifies and clears the waiting listeners.
                    val success = findAdapter(pair.ad)?.let {adapter->
                        adapter.requestAd(pair.ad.cacheKey, pair.tracker, AdListener(this,placementId, pair))
                        true
                    } ?: false

                    if (!success) {
                        adStates[placementId] = ErrorState(
                            PrivonorException2(
                                2,
                                "Invalid adapter state on preparation"
                            )
                        )
                        prepareAd(placementId, pair.ad.info.toAdType())
                    }
                } ?: return

            }
            PreparingState.INSTANCE -> {}
            is VoHolder -> {
                val vo = state.vo
                // Trace: an expired held ad is dropped and its adapter cache entry closed. The
                // recursive call then finds no key, stores PendingState and starts a fresh load,
                // so waiting listeners stay queued.
                if (vo.isExpired()
                ) {
                    adStates.remove(placementId)
                    findAdapter(vo)?.close(vo.cacheKey)
                    prepareAd(placementId, adType)
                } else {
                    // Each waiting listener is told once on the main thread. Removing the set
                    // keeps a later call from repeating the notice.
                    pendingListeners[placementId]?.forEach { listener ->
                        TaskRunner.runOnMain(AdCompleteCallback(placementId, listener))
                    }
                    pendingListeners.remove(placementId)
                }
            }
            is ErrorState -> {
                val error = state.error
                // Removing the error lets the next prepareAd start again from pending.
                adStates.remove(placementId)
                pendingListeners[placementId]?.forEach { listener ->
                    TaskRunner.runOnMain(AdErrorNotifier(listener, error))
                }
                pendingListeners.remove(placementId)
            }
        }
    }

}
