/*
 * Tracks the active scene and, optionally, which scene is overlaid on it and in which mode.
 */
package io.adn.sdk.internal.ui.fullscreen.model

import androidx.compose.ui.graphics.Color
import io.adn.sdk.internal.ui.utils.UIConstants

data class FullscreenAdUiState(
    val activeSceneIndex: Int = 0,
    val backgroundColor: Color = UIConstants.SCREEN_BACKGROUND_COLOR,
    val overlaySceneIndex: Int? = null,
    val overlayMode: OverlayMode? = null,
)
