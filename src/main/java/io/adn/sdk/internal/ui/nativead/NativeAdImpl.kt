/*
 * Loads a native ad and serves it afterwards. Load fetches or takes a bid payload, parses it and
 * downloads the image assets into the cache. Then, on the main thread, it stores the resulting
 * entity and publishes a renderer. The renderer asks this class for image view models, whose
 * impression callback comes back here, and prepareForInteraction routes the publisher's element
 * clicks here as well. Impressions and clicks both read the shared entity, so they do nothing
 * before a load succeeds or after destroy. A click is tracked and reported to the listener, then
 * opens the link in a publisher-shown in-app browser or through the external navigator.
 */
package io.adn.sdk.internal.ui.nativead

import android.app.Activity
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.data.mapper.mapAdMeasurementVerificationResources
import io.adn.sdk.internal.data.mapper.mapToNativeAdData
import io.adn.sdk.internal.data.mapper.mapToNativeAdImage
import io.adn.sdk.internal.data.mapper.mapToNativeAdLink
import io.adn.sdk.internal.data.mapper.mapToNativeAdTitle
import io.adn.sdk.internal.data.parser.AdJsonParser
import io.adn.sdk.internal.data.service.ExternalLinkNavigator
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.ad.FileResource
import io.adn.sdk.internal.domain.model.ad.NativeAdAsset
import io.adn.sdk.internal.domain.model.ad.NativeAdEntity
import io.adn.sdk.internal.domain.model.ad.toPublicAdInfo
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.repository.AdMeasurementController
import io.adn.sdk.internal.domain.repository.BidFetcherRepository
import io.adn.sdk.internal.domain.repository.NativeAdTracker
import io.adn.sdk.internal.domain.repository.StorageRepository
import io.adn.sdk.internal.ui.common.inappbrowser.InAppBrowserImpl
import io.adn.sdk.internal.ui.common.inappbrowser.InAppBrowserTracker
import io.adn.sdk.internal.ui.common.inappbrowser.InAppBrowserWebView
import io.adn.sdk.publisher.AdnAdError
import io.adn.sdk.publisher.AdnAdRequest
import io.adn.sdk.publisher.AdnClickElement
import io.adn.sdk.publisher.AdnNativeAd
import io.adn.sdk.publisher.AdnNativeAdListener
import io.adn.sdk.publisher.AdnNativeAdRenderer
import io.adn.sdk.publisher.AdnNativeInteractionHandler
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * A native ad: load fetches and parses the bid, caches the image assets and publishes a renderer;
 * clicks reported through the interaction handler are tracked and open the ad's link (in the
 * publisher's in-app browser when the ad asks for it and a launcher is set).
 */
internal class NativeAdImpl(
    private val activity: Activity,
    private val bidFetcherRepository: BidFetcherRepository,
    private val adJsonParser: AdJsonParser,
    private val storageRepository: StorageRepository,
    private val nativeAdTracker: NativeAdTracker,
    private val diagnosticReporter: DiagnosticReporter,
    private val externalLinkNavigator: ExternalLinkNavigator,
    private val measurementControllerFactory: () -> AdMeasurementController,
    private val downloadFile: (url: String, target: File) -> Unit,
) : AdnNativeAd {

    /**
     * A fresh identifier per instance, fixed for its lifetime.
     */
    override val uuid: String = randomUUID()

    /**
     * The main dispatcher keeps load results, listener calls and renderer updates on the UI
     * thread. The SupervisorJob keeps one failed child from cancelling the scope, and destroy
     * cancels it, which also stops a running load.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Null until a load succeeds and null again after destroy; observers read it through
     * renderingInfoFlow.
     */
    private val renderer = MutableStateFlow<AdnNativeAdRenderer?>(null)
    private var listener: AdnNativeAdListener? = null
    private var inAppBrowserLauncher: AdnInAppBrowserLauncher? = null
    /**
     * Set only by a successful load and cleared by destroy; isReady, onImpression and onClick all
     * depend on it.
     */
    private var entity: NativeAdEntity? = null
    /**
     * Kept so that load can drop calls while an earlier load is still running.
     */
    private var loadJob: Job? = null
    /**
     * Counts the in-app browsers opened; each new tracker gets the current count, so the first
     * browser gets 0 and the next gets 1.
     */
    private var browserSessions = 0
    /**
     * Nothing here clears it, so the impression trackers and onAdImpression fire at most once per
     * instance, however many image views are shown.
     */
    private var impressionTracked = false

    override val renderingInfoFlow: StateFlow<AdnNativeAdRenderer?> = renderer

    override val renderingInfo: AdnNativeAdRenderer?
        get() = renderer.value

    override fun setListener(listener: AdnNativeAdListener) {
        this.listener = listener
    }

    override fun setInAppBrowserLauncher(inAppBrowserLauncher: AdnInAppBrowserLauncher?) {
        this.inAppBrowserLauncher = inAppBrowserLauncher
    }

    /**
     * True from a successful load until destroy.
     */
    override fun isReady(): Boolean = entity != null

    override fun load(request: AdnAdRequest) {
        // A second load while one is running is dropped without any callback; a finished or failed
        // job lets a new load start.
        if (loadJob?.isActive == true) return
        val diagnostic = DiagnosticEventBuilder.AdLoading()
        diagnosticReporter.updateAdPlacement(request.placement)
        diagnosticReporter.reportStart(diagnostic)
        // The timeout wraps the IO work from the main scope, so one limit covers the bid fetch,
        // the parsing and every image download together.
        loadJob = scope.launch {
            // runCatching also catches the TimeoutCancellationException thrown when the limit is
            // hit, which turns it into an ordinary failure.
            runCatching {
                withTimeout(request.timeout.durationMs) {
                    // The fold below runs back on Main and sets the entity before publishing the
                    // renderer, so an observer of the renderer already sees isReady true, and
                    // clicks and impressions find the entity. On failure, an error that is not an
                    // AdException is wrapped as BadRequest for diagnostics only, while the
                    // listener gets the original error through toPublicError, so a timeout is
                    // still reported as Timeout.
                    withContext(Dispatchers.IO) { loadEntity(request) }
                }
            }.fold(
                onSuccess = { loaded ->
                    entity = loaded
                    renderer.value = NativeAdRendererImpl(loaded, this@NativeAdImpl)
                    diagnosticReporter.reportSuccess(diagnostic)
                    listener?.onAdLoaded(loaded.toPublicAdInfo())
                },
                onFailure = { error ->
                    Logger.e(TAG, error)
                    val exception = error as? AdException ?: AdException(AdError.BadRequest, error.message)
                    diagnosticReporter.reportFailure(diagnostic, exception)
                    listener?.onAdLoadFailed(error.toPublicError())
                },
            )
        }
    }

    /**
     * Runs on the IO dispatcher, and any exception thrown here, including one from cache, fails
     * the whole load.
     */
    private suspend fun loadEntity(request: AdnAdRequest): NativeAdEntity {
        // A fetch request gets its payload from the network; a bid request must carry its own
        // payload, or the load fails with BadRequest.
        val payload = when (request) {
            is AdnAdRequest.AdBidFetchRequest -> bidFetcherRepository.fetchBidFromNetwork(request.placement)
            is AdnAdRequest.AdBidRequest -> request.bidPayload ?: throw AdException(AdError.BadRequest)
        }
        val bid = bidFetcherRepository.parseBidPayload(request.placement, payload)
        diagnosticReporter.updateBidInfo(bid)
        // A bid without adm fails the load as NoFill.
        val native = adJsonParser.parseNativeAdContent(bid.adm ?: throw AdException(AdError.NoFillError)).native
        // Each asset becomes a title, data or image, chosen by the first of those fields that is
        // set; an asset with none of them is dropped. Images are downloaded right here, so one
        // failed download aborts the load.
        val assets = native.assets.mapNotNull { asset ->
            when {
                asset.title != null -> mapToNativeAdTitle(asset.id, asset.title)
                asset.data != null -> mapToNativeAdData(asset.id, asset.data)
                // The aspect ratio is width over height as a string: w=300 and h=250 give "1.2". A
                // missing side or a height of 0 gives null instead of an infinite ratio.
                asset.img != null -> mapToNativeAdImage(
                    id = asset.id,
                    imageUrl = asset.img.url,
                    imageAspectRatio = asset.img.takeIf { it.w != null && it.h != null && it.h != 0 }
                        ?.let { (it.w!!.toFloat() / it.h!!).toString() },
                    resource = cache(asset.img.url),
                )
                else -> null
            }
        }
        // Impression trackers become an empty list when the native object has none.
        return NativeAdEntity(
            assets = assets,
            link = mapToNativeAdLink(native.link, native.ext, native.eventtrackers),
            impressionTrackers = native.imptrackers.orEmpty(),
            extra = bid.bidExtra,
            adMeasurementVerificationResources = mapAdMeasurementVerificationResources(native.eventtrackers),
        )
    }

    /** Images are shown from the asset cache; a fresh download goes through a temp file. */
    private fun cache(url: String): FileResource.Local {
        // A cache hit returns at once, marked true; a fresh download is marked false.
        storageRepository.getCachedFile(url, null)?.let { return FileResource.Local(it.absolutePath, true) }
        val target = storageRepository.createFileFromUrl(url) ?: throw AdException(AdError.AssetRenderingError)
        val temp = storageRepository.createTempFile() ?: throw AdException(AdError.AssetRenderingError)
        // The download is written to the temp file, not the cache path, which receives it only
        // through the rename below; any exception from downloadFile fails the load.
        downloadFile(url, temp)
        // A failed rename fails the asset, and with it the load, as AssetRenderingError.
        if (!temp.renameTo(target)) throw AdException(AdError.AssetRenderingError, "cannot cache $url")
        return FileResource.Local(target.absolutePath, false)
    }

    override fun prepareForInteraction(interactionHandler: AdnNativeInteractionHandler) {
        // Replaces any click callback set earlier on the handler; after this every element click
        // reaches onClick.
        interactionHandler.onAdElementClick = { element -> onClick(element) }
    }

    /**
     * Called by the renderer for the main image and the icon. Each view model gets its own
     * measurement controller, and all of them report impressions to the same onImpression.
     */
    internal fun createImageViewModel(asset: NativeAdAsset.Media.Image): NativeImageMediaViewModel =
        NativeImageMediaViewModel(
            asset = asset,
            adMeasurementController = measurementControllerFactory(),
            diagnosticReporter = diagnosticReporter,
        ).apply { setListener { onImpression() } }

    private fun onImpression() {
        // Before a load or after destroy there is nothing to track.
        val loaded = entity ?: return
        // Only the first displayed image counts; later images and later loads add nothing.
        if (impressionTracked) return
        impressionTracked = true
        nativeAdTracker.trackImpression(loaded.impressionTrackers)
        listener?.onAdImpression()
    }

    private fun onClick(element: AdnClickElement) {
        // Ignored before a load or after destroy.
        val loaded = entity ?: return
        // The click is tracked and reported before any navigation, and this still happens when the
        // link has no URL.
        nativeAdTracker.trackClick(loaded.link.clickTrackers)
        listener?.onAdClicked(element)
        val url = loaded.link.url ?: return
        val launcher = inAppBrowserLauncher
        // The in-app browser is used only when the link asks for it and a launcher is set;
        // otherwise the URL goes to openDeeplink.
        if (loaded.link.shouldOpenInAppBrowser && launcher != null) {
            // Each click builds a new browser with its own WebView on the activity and the next
            // session index, then hands it to the publisher's launcher.
            val browser = InAppBrowserImpl(
                url = url,
                browserWebView = InAppBrowserWebView(activity),
                browserTracker = InAppBrowserTracker(browserSessions++, loaded.link.postClickTrackers, nativeAdTracker),
                externalLinkNavigator = externalLinkNavigator,
            )
            launcher.launch(browser)
        } else {
            externalLinkNavigator.openDeeplink(url)
        }
    }

    override fun destroy() {
        // Cancels the scope and so stops a running load. The cleared fields remove the renderer
        // from the flow, turn isReady false and stop further listener calls.
        scope.cancel()
        renderer.value = null
        entity = null
        listener = null
    }

    /**
     * Checks run top down: a timeout first, then the known AdException kinds, then any other
     * AdException as InternalError with its own code. An error that is not an AdException becomes
     * InternalError with BadRequest's code.
     */
    private fun Throwable.toPublicError(): AdnAdError = when {
        this is TimeoutCancellationException -> AdnAdError.Timeout
        this is AdException && error == AdError.NoFillError -> AdnAdError.NoFill
        this is AdException && error == AdError.HttpRequestError -> AdnAdError.ServerError
        this is AdException && error == AdError.BadRequest -> AdnAdError.BadRequest
        this is AdException -> AdnAdError.InternalError(error.code)
        else -> AdnAdError.InternalError(AdError.BadRequest.code)
    }

    private companion object {
        /**
         * Log tag for load failures.
         */
        const val TAG = "NativeAd"
    }
}
