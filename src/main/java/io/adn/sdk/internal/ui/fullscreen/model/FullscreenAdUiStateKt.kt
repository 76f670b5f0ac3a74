/*
 * Helpers that derive a promoted app's icon source and a scene's overlay mode from its configured
 * display mode.
 */
@file:JvmName("FullscreenAdUiStateKt")

package io.adn.sdk.internal.ui.fullscreen.model

import io.adn.sdk.internal.domain.model.ad.DisplayMode
import io.adn.sdk.internal.ui.fullscreen.viewmodel.FullscreenSceneViewModel

/**
 * A local file path wins over the URL; null only when both are null.
 */
fun PromotedAppUiState.icon(): String? {
    return filePath ?: iconUrl
}

/**
 * Any display mode other than these two yields null.
 */
fun FullscreenSceneViewModel.overlayMode(): OverlayMode? {
    return when (scene.config.displayMode) {
        DisplayMode.Overlay -> OverlayMode.Transparent
        DisplayMode.BlurOverlay -> OverlayMode.Blurred
        else -> null
    }
}
