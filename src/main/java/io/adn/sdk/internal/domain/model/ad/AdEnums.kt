/*
 * Holds the layout, redirection and loading enums of an ad, plus the interfaces that describe its
 * overlay buttons and progress bar.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.domain.model.ui.LayoutPosition

/**
 * FullscreenAdActivity turns this into a locked screen orientation; a null value leaves the
 * orientation unchanged.
 */
internal enum class AdOrientation { Portrait, Landscape }

/** How the end card is laid over the last scene. */
enum class DisplayMode { Overlay, Push, BlurOverlay }

/** Which clicks may leave the ad for the store or a page. */
enum class RedirectionStrategy { KeepAll, OnlyClick, DisableAll }

enum class LoadingStrategy { DownloadAndPreload, DownloadOnly }

/** A button drawn over the ad: where, how big, what colour. */
interface ButtonConfig {
    val position: LayoutPosition
    val size: Int
    val color: Int
}

interface TextButtonConfig : ButtonConfig {
    val textColor: Int
}

interface ProgressbarConfig {
    val position: LayoutPosition
    val color: Int
}
