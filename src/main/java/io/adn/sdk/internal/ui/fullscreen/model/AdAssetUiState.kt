/*
 * UI state for one scene's asset, with one variant per asset kind, each holding its narrowed scene
 * config. Fields that are not set at creation fall back to defaults: no file path, no URL and no
 * controller. A video starts with autoplay on at position zero.
 */
package io.adn.sdk.internal.ui.fullscreen.model

import io.adn.sdk.internal.domain.model.ad.FullscreenAdSceneConfig
import io.adn.sdk.internal.domain.model.ad.PlaybackProgress
import io.adn.sdk.internal.domain.model.ad.PlayerSource
import io.adn.sdk.internal.ui.common.mraid.MraidController

internal sealed interface AdAssetUiState {
    val config: FullscreenAdSceneConfig

    data class Image(
        override val config: FullscreenAdSceneConfig.Image,
        val isRedirectionEnabled: Boolean,
        val filePath: String? = null
    ) : AdAssetUiState

    data class Video(
        override val config: FullscreenAdSceneConfig.Video,
        val isRedirectionEnabled: Boolean,
        val isMuted: Boolean,
        val filePath: String? = null,
        val videoUrl: String? = null,
        val autoPlay: Boolean = true,
        val playbackPosition: Long = 0L,
        val playbackProgress: PlaybackProgress? = null
    ) : AdAssetUiState {
        /**
         * Recomputed on every read, so a copy with a new filePath or videoUrl yields a matching
         * source.
         */
        val playerSource: PlayerSource
            get() = PlayerSource.build(filePath, videoUrl)
    }

    data class Html(
        override val config: FullscreenAdSceneConfig.Html,
        val controller: MraidController? = null
    ) : AdAssetUiState
}
