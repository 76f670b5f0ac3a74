/*
 * Keeps the UI state of a native image ad and reports the media as displayed once two conditions
 * both hold: the image has loaded and more than 1% of the view is visible. Both events, image load
 * through onImageRendered and visibility through onViewVisiblePercentChanged, funnel into one
 * check, so they may arrive in either order. The base class makes sure the displayed callback and
 * impression fire at most once. After a rendering error, the state keeps the asset URL as its
 * data.
 */
package io.adn.sdk.internal.ui.nativead

import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.model.ad.NativeAdAsset
import io.adn.sdk.internal.domain.model.ui.RenderingState
import io.adn.sdk.internal.domain.repository.AdMeasurementController
import io.adn.sdk.internal.ui.nativead.mapper.mapToNativeAdImageUiState
import io.adn.sdk.internal.ui.nativead.state.NativeAdImageUiState
import io.adn.sdk.internal.ui.utils.ViewVisibilityTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class NativeImageMediaViewModel(
    val asset: NativeAdAsset.Media.Image,
    adMeasurementController: AdMeasurementController,
    diagnosticReporter: DiagnosticReporter,
    visibilityTracker: ViewVisibilityTracker = ViewVisibilityTracker()
) :
    NativeMediaViewModel(
        asset = asset,
        visibilityTracker = visibilityTracker,
        adMeasurementController = adMeasurementController,
        diagnosticReporter = diagnosticReporter
    ) {
    private val _uiState = MutableStateFlow(mapToNativeAdImageUiState(asset))
    val uiState = _uiState.asStateFlow()

    // The media counts as rendered only once the image has loaded and the view is visible.
    private var currentVisiblePercent = 0f

    fun onImageRendered() {
        // Success is set before the check so that a view that is already visible reports the image
        // as rendered at once.
        renderingState = RenderingState.Success
        tryNotifyMediaRendered()
    }

    override fun onError(error: String) {
        super.onError(error)
        // Keep the asset URL in the UI state after a rendering error.
        _uiState.update {
            it.copy(
                data = asset.url
            )
        }
    }

    override fun onViewVisiblePercentChanged(visiblePercent: Float) {
        // The base call comes first so that the diagnostic show event sees the visibility change
        // before any rendered notification.
        super.onViewVisiblePercentChanged(visiblePercent)
        currentVisiblePercent = visiblePercent
        tryNotifyMediaRendered()
    }

    private fun tryNotifyMediaRendered() {
        // Uses the same 1e-2f cutoff as the base visibility check. A value of 0.005 does not count
        // as visible; 0.02 does, provided the image has loaded.
        if (renderingState == RenderingState.Success && currentVisiblePercent > 1e-2f) {
            notifyMediaRendered()
        }
    }

    private fun updateUiState(update: (NativeAdImageUiState) -> NativeAdImageUiState) {
        _uiState.update(update)
    }
}
