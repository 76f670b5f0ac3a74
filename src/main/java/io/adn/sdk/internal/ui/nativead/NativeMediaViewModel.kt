/*
 * Forms the shared base of native media view models. It tracks the rendering state and turns
 * changes in visible percent into start and finish reports of a diagnostic show event. On the
 * first view attach it creates the measurement session, then registers each attached view with it.
 * Subclasses call notifyMediaRendered when their media is really shown; that fires the listener
 * and the impression once. Subclasses also read and write renderingState and diagnosticAdShow.
 */
package io.adn.sdk.internal.ui.nativead

import android.view.View
import io.adn.sdk.internal.common.model.Destroyable
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.ad.NativeAdAsset
import io.adn.sdk.internal.domain.model.ad.toAnalyticsType
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.model.ui.RenderingState
import io.adn.sdk.internal.domain.repository.AdMeasurementController
import io.adn.sdk.internal.ui.utils.ViewVisibilityTracker
import io.adn.sdk.publisher.AdnNativeMediaOptions

internal open class NativeMediaViewModel(
    private val asset: NativeAdAsset.Media,
    val visibilityTracker: ViewVisibilityTracker,
    private val adMeasurementController: AdMeasurementController,
    private val diagnosticReporter: DiagnosticReporter
) : Destroyable {
    /**
     * If no listener is set when the media is first rendered, onMediaDisplayed is skipped and is
     * never delivered afterwards.
     */
    private var mediaListener: NativeAdMediaListener? = null
    protected val diagnosticAdShow = DiagnosticEventBuilder.NativeAdShow(asset)
    /**
     * Starts as false, so an early report of 0% visibility sends nothing, and the first visible
     * report starts a show event.
     */
    private var savedIsVisible = false
    /**
     * While hidden, any state other than Failure, including Progress, is reported as a success.
     */
    protected var renderingState: RenderingState = RenderingState.Progress
    private var mediaDisplayedNotified = false
    private var measurementSessionCreated = false

    /**
     * Applies optional customization passed by the publisher.
     */
    open fun applyMediaOptions(options: AdnNativeMediaOptions) {
        // Default implementation does nothing.
    }

    open fun onError(error: String) {
        // The message is wrapped in an AdException with AssetRenderingError; it is reported when
        // the view next becomes hidden.
        renderingState = RenderingState.Failure(AdException(AdError.AssetRenderingError, error))
    }

    open fun onClicked() {}

    /**
     * Creates the measurement session if needed and registers the attached view with it.
     */
    open fun onViewAttached(view: View) {
        // The session has to exist before a view can be registered with it.
        createAdMeasurementSessionIfNeeded()
        adMeasurementController.registerAdSessionView(view)
    }

    open fun onViewDetached() {}

    open fun onViewVisiblePercentChanged(visiblePercent: Float) {
        // View is visible when more than 1% of the view is visible
        val isVisible = visiblePercent > 1e-2f
        notifyMediaVisibilityChange(isVisible)
    }

    fun setListener(listener: NativeAdMediaListener) {
        this.mediaListener = listener
    }

    private fun createAdMeasurementSessionIfNeeded() {
        // The flag makes creation run once per view model, even when the view is attached again.
        if (measurementSessionCreated) return
        measurementSessionCreated = true

        val adType = asset.toAnalyticsType()
        // Order: create the session, start it, then track the load.
        adMeasurementController.createAdSession(adType)
        adMeasurementController.startAdSession(adType)
        adMeasurementController.trackAdLoad()
    }

    private fun notifyMediaVisibilityChange(isVisible: Boolean) {
        // Only transitions are reported. For example, 0 → 0.3 starts an event, 0.3 → 0.6 sends
        // nothing, and 0.6 → 0 finishes it.
        if (isVisible != savedIsVisible) {
            savedIsVisible = isVisible
            reportAdShow(isVisible, renderingState)
        }
    }

    private fun reportAdShow(isVisible: Boolean, state: RenderingState) {
        if (isVisible) {
            // The reset gives each visible period a fresh event before the start is reported.
            diagnosticAdShow.resetState()
            diagnosticReporter.updateShowStartedDate()
            diagnosticReporter.reportStart(diagnosticAdShow)
        } else {
            // When the view becomes hidden, the event is closed as a failure or a success
            // depending on the rendering state at that moment.
            when (state) {
                is RenderingState.Failure -> diagnosticReporter.reportFailure(
                    diagnosticAdShow,
                    state.exception
                )
                else -> diagnosticReporter.reportSuccess(diagnosticAdShow)
            }
        }
    }

    override fun destroy() {
        // Any exception thrown during teardown is swallowed, so destroy itself never throws.
        runCatching {
            visibilityTracker.destroy()
            adMeasurementController.stopSession()
        }
    }

    protected fun notifyMediaRendered() {
        // The guard limits the listener callback and the impression to a single time, however
        // often subclasses call this.
        if (mediaDisplayedNotified) return
        mediaDisplayedNotified = true
        renderingState = RenderingState.Success

        mediaListener?.onMediaDisplayed()
        adMeasurementController.trackImpression()
    }
}
