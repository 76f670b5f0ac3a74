/*
 * Holds fixed layout values for ads: positions, colors, sizes, texts and on/off flags for the
 * mute, close, privacy, CTA, progress bar, store overlay, bubble and end card elements, plus a
 * redirection strategy and a few behavior flags. Two functions pick values that depend on the
 * placement: the loading strategy from the placement index, and the close delay from the placement
 * type together with its index. Nothing here holds mutable state, so callers may read any member
 * in any order.
 */
package io.adn.sdk.internal.domain.constants

import io.adn.sdk.internal.domain.model.ad.DisplayMode
import io.adn.sdk.internal.domain.model.ad.LoadingStrategy
import io.adn.sdk.internal.domain.model.ad.RedirectionStrategy
import io.adn.sdk.internal.domain.model.ui.BubbleAnimation
import io.adn.sdk.internal.domain.model.ui.BubbleTemplate
import io.adn.sdk.internal.domain.model.ui.CloseButtonType
import io.adn.sdk.internal.domain.model.ui.LayoutPosition
import io.adn.sdk.publisher.AdnAdPlacement

internal object LayoutConfigDefaults {
    // Loading Strategy

    /**
     * Loading strategy is decided from the placement index:
     * - Placement 0 => DownloadAndPreload
     * - Placement 1+ => DownloadOnly
     */
    fun loadingStrategy(index: Int): LoadingStrategy {
        // Only an index of exactly 0 preloads; any other value, including 1 or a negative such as
        // -1, gets DownloadOnly.
        return if (index == 0) {
            LoadingStrategy.DownloadAndPreload
        } else {
            LoadingStrategy.DownloadOnly
        }
    }

    // Mute
    const val MUTE_ENABLED = true
    /**
     * This shares the top-left spot with no other element here; close sits top-right, and privacy
     * and progress bar share bottom-left.
     */
    val MUTE_POSITION = LayoutPosition.TopLeft

    // Close button
    const val CLOSE_DELAY = 5
    const val CLOSE_CLICK_RATIO = 1f
    val CLOSE_POSITION = LayoutPosition.TopRight
    val CLOSE_TYPE = CloseButtonType.SimpleCross
    /**
     * 0xFF000000 does not fit in Int, so Kotlin types it as a Long; toInt keeps the low 32 bits,
     * giving the packed color as a negative Int. Every other color constant in this object follows
     * the same pattern.
     */
    const val BUTTON_COLOR = 0xFF000000.toInt()
    const val BUTTON_SIZE = 26

    /**
     * Close delay is decided from placement and index:
     * - Rewarded at index 0 => 15 secs
     * - Anything else => 5 secs
     */
    fun closeDelay(
        placement: AdnAdPlacement,
        index: Int,
    ): Int {
        // Both conditions must hold: REWARDED at index 1 gets 5, and any other placement at index
        // 0 also gets 5.
        return if (index == 0 && placement == AdnAdPlacement.REWARDED) {
            15
        } else {
            // This is a literal, not CLOSE_DELAY, so changing that constant does not change the
            // value returned here.
            5
        }
    }

    // Privacy
    val PRIVACY_POSITION = LayoutPosition.BottomLeft
    const val PRIVACY_ENABLED = true
    const val PRIVACY_SIZE = 22

    // CTA button

    /**
     * CTA Button is disabled by default.
     */
    const val CTA_ENABLED = false
    val CTA_POSITION = LayoutPosition.BottomRight
    const val CTA_BUTTON_COLOR = 0xFF4285F4.toInt()
    const val CTA_TEXT_COLOR = 0xFFFFFFFF.toInt()
    const val CTA_TEXT = "Install"
    const val CTA_TEXT_SIZE = 22

    // Progress bar
    const val PROGRESS_BAR_ENABLED = true
    const val PROGRESS_BAR_COLOR = 0xFFFF0000.toInt()
    const val PROMOTED_APP_DESC = "Sponsored"
    val PROGRESS_BAR_POSITION = LayoutPosition.BottomLeft

    // Store overlay
    const val CLOSE_TEXT = "Google Play"
    const val STORE_OVERLAY_DELAY = -1.0
    const val STORE_DISMISSABLE = true

    // Redirection Strategy
    val REDIRECTION_STRATEGY = RedirectionStrategy.KeepAll

    // Bubble

    const val BUBBLE_OVERLAY_ENABLED = false
    const val BUBBLE_OVERLAY_COLOR = 0xFF4285F4.toInt()
    const val BUBBLE_OVERLAY_TEXT_COLOR = 0xFFFFFFFF.toInt()
    const val BUBBLE_OVERLAY_DESC = "Ready to level up?"
    const val BUBBLE_OVERLAY_CTA_TEXT_COLOR = 0xFF4285F4.toInt()
    const val BUBBLE_OVERLAY_CTA_COLOR = 0xFFFFFFFF.toInt()
    val BUBBLE_OVERLAY_TEMPLATE = BubbleTemplate.Card
    val BUBBLE_OVERLAY_ANIMATION = BubbleAnimation.None

    // AdContextRestoration
    const val AD_CONTEXT_RESTORATION_ENABLED = false

    // Loading Card
    const val LOADING_CARD_ENABLED = false

    // Device behavior
    const val KEEP_SCREEN_ON = false

    // AutoClose
    const val AUTO_CLOSE_ENABLED = true

    // EndCard

    val END_CARD_DISPLAY_MODE = DisplayMode.Overlay
}
