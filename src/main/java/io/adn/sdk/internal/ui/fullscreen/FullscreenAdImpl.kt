/*
 * Drives one fullscreen ad from load to close. load fetches a bid payload or takes one, parses it
 * under the request's timeout, rejects empty markup and stores the bid. show hands the ad to
 * FullscreenAdActivity through the static shownAds map, keyed by the ad's uuid. The activity then
 * calls onShown, onClicked and onClosed, which forward to the publisher's listener and the
 * diagnostic reporter. Load results are applied and reported on the main dispatcher.
 */
package io.adn.sdk.internal.ui.fullscreen

import android.app.Activity
import android.content.Intent
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.data.service.ExternalLinkNavigator
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.ad.BidResponse
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.repository.BidFetcherRepository
import io.adn.sdk.publisher.AdnAdError
import io.adn.sdk.publisher.AdnAdInfo
import io.adn.sdk.publisher.AdnAdPlacement
import io.adn.sdk.publisher.AdnAdRequest
import io.adn.sdk.publisher.AdnFullscreenAd
import io.adn.sdk.publisher.AdnFullscreenAdListener
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * An interstitial or rewarded ad: load fetches and parses the bid, show opens
 * FullscreenAdActivity on it, and the activity reports back through this object.
 */
internal class FullscreenAdImpl(
    private val activity: Activity,
    private val adPlacement: AdnAdPlacement,
    private val bidFetcherRepository: BidFetcherRepository,
    private val diagnosticReporter: DiagnosticReporter,
    private val externalLinkNavigator: ExternalLinkNavigator,
) : AdnFullscreenAd {

    /**
     * The key under which show registers this ad in shownAds, and the extra the activity uses to
     * look it up.
     */
    override val uuid: String = randomUUID()

    /**
     * The Main dispatcher keeps load results and listener calls on the main thread. SupervisorJob
     * lets a failed load leave the scope usable. After destroy cancels the scope, load launches
     * nothing that runs.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var listener: AdnFullscreenAdListener? = null
    /**
     * Used only to drop a load while another is still running.
     */
    private var loadJob: Job? = null
    /**
     * Set by show and cleared by a successful load, so each loaded bid is shown at most once.
     */
    private var shown = false

    /** The loaded bid; set once load succeeds, read by the activity. */
    var bid: BidResponse? = null
        private set

    override fun setListener(listener: AdnFullscreenAdListener) {
        this.listener = listener
    }

    /**
     * True only between a successful load and the next show, and never after destroy clears bid.
     */
    override fun isReady(): Boolean = bid != null && !shown

    override fun load(request: AdnAdRequest) {
        // A load that arrives while one is running is dropped, with no listener call and no
        // diagnostic.
        if (loadJob?.isActive == true) return
        val diagnostic = DiagnosticEventBuilder.AdLoading()
        // The placement goes to the reporter before the start event, so that event can carry it.
        diagnosticReporter.updateAdPlacement(adPlacement)
        diagnosticReporter.reportStart(diagnostic)
        loadJob = scope.launch {
            runCatching {
                // The timeout covers fetch and parse together. For example, with a 3000 ms timeout
                // and a 2000 ms fetch, parsing has 1000 ms, after which the
                // TimeoutCancellationException maps to AdnAdError.Timeout.
                withTimeout(request.timeout.durationMs) {
                    // A bid request with no payload fails as BadRequest without going to the
                    // network.
                    val payload = when (request) {
                        is AdnAdRequest.AdBidFetchRequest -> bidFetcherRepository.fetchBidFromNetwork(adPlacement)
                        is AdnAdRequest.AdBidRequest -> request.bidPayload ?: throw AdException(AdError.BadRequest)
                    }
                    bidFetcherRepository.parseBidPayload(adPlacement, payload).also {
                        // A parsed bid with null or empty markup counts as no fill, which maps to
                        // AdnAdError.NoFill.
                        if (it.adm.isNullOrEmpty()) throw AdException(AdError.NoFillError)
                    }
                }
            }.fold(
                onSuccess = { loaded ->
                    bid = loaded
                    shown = false
                    diagnosticReporter.updateBidInfo(loaded)
                    diagnosticReporter.updateExpectedSceneCount(loaded.adConfig.creativesConfig.size)
                    diagnosticReporter.reportSuccess(diagnostic)
                    listener?.onAdLoaded(loaded.toAdInfo())
                },
                onFailure = { error ->
                    Logger.e(TAG, error)
                    diagnosticReporter.reportFailure(
                        diagnostic,
                        error as? AdException ?: AdException(AdError.BadRequest, error.message),
                    )
                    listener?.onAdLoadFailed(error.toPublicError())
                },
            )
        }
    }

    /**
     * If the ad is not ready (not loaded, already shown, or destroyed), NoFill goes to the
     * listener and no screen opens.
     */
    override fun show() {
        if (!isReady()) {
            listener?.onAdShowFailed(AdnAdError.NoFill)
            return
        }
        // Marked shown before the activity starts, so a second show call right after this one
        // fails.
        shown = true
        // Registered before startActivity so that the activity's onCreate can find the ad;
        // onClosed or destroy removes it.
        shownAds[uuid] = this
        activity.startActivity(
            Intent(activity, FullscreenAdActivity::class.java).putExtra(FullscreenAdActivity.EXTRA_AD_ID, uuid)
        )
    }

    internal fun onShown() {
        diagnosticReporter.updateShowStartedDate()
        // Start event for the first scene, index 0; the scene count was given to the reporter at
        // load.
        diagnosticReporter.reportStart(DiagnosticEventBuilder.FullscreenSceneShow(0))
        listener?.onAdShown()
    }

    /**
     * The click reaches the listener before any navigation; a null URL reports the click without
     * opening anything.
     */
    internal fun onClicked(url: String?) {
        listener?.onAdClicked()
        url?.let(externalLinkNavigator::openDeeplink)
    }

    internal fun onClosed() {
        shownAds.remove(uuid)
        // Rewarded placements call onUserRewarded on every close, before onAdClosed, whichever way
        // the screen ended.
        if (adPlacement == AdnAdPlacement.REWARDED) listener?.onUserRewarded()
        listener?.onAdClosed()
    }

    /**
     * After destroy, the ad is not ready, its scope is cancelled and its listener is gone, so a
     * still-open activity's close only removes the uuid.
     */
    override fun destroy() {
        shownAds.remove(uuid)
        scope.cancel()
        bid = null
        listener = null
    }

    /**
     * creativeType is always "html", which matches the WebView the activity renders.
     */
    private fun BidResponse.toAdInfo() = AdnAdInfo(
        creativeId = bidExtra.creativeId,
        creativeType = "html",
        campaignId = bidExtra.campaignId,
        price = bidExtra.price,
        id = bidExtra.id,
    )

    /**
     * Checked in order: timeouts first, then the AdError cases that have public twins. Other
     * AdExceptions pass their code, for example TokenEncryptError gives InternalError(8). Any
     * non-AdException uses BadRequest's code, 1.
     */
    private fun Throwable.toPublicError(): AdnAdError = when {
        this is TimeoutCancellationException -> AdnAdError.Timeout
        this is AdException && error == AdError.NoFillError -> AdnAdError.NoFill
        this is AdException && error == AdError.HttpRequestError -> AdnAdError.ServerError
        this is AdException && error == AdError.BadRequest -> AdnAdError.BadRequest
        this is AdException -> AdnAdError.InternalError(error.code)
        else -> AdnAdError.InternalError(AdError.BadRequest.code)
    }

    companion object {
        private const val TAG = "FullscreenAd"

        /** Ads handed to FullscreenAdActivity, by uuid, while their screen is open. */
        internal val shownAds = ConcurrentHashMap<String, FullscreenAdImpl>()
    }
}
