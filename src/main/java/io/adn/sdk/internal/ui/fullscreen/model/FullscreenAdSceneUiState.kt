/*
 * Immutable UI state for one fullscreen ad scene, pairing a typed asset with its close settings
 * and optional promoted-app details.
 */
package io.adn.sdk.internal.ui.fullscreen.model

import io.adn.sdk.internal.domain.model.ad.AdCloseConfig

/**
 * A scene starts with the bubble overlay hidden, not loading and its controls shown.
 */
internal data class FullscreenAdSceneUiState<T : AdAssetUiState>(

    val uuid: String,

    val promotedApp: PromotedAppUiState?,

    val effectiveCloseConfig: AdCloseConfig,

    val effectiveCloseIcon: Int,

    val closeButtonContentDescription: Int,

    val asset: T,

    val bubbleOverlayState: BubbleOverlayState = BubbleOverlayState.Hidden,

    val isLoading: Boolean = false,

    val areControlsVisible: Boolean = true,
)
