/*
 * Carries a video asset's playback settings for the UI layer. Its source and release policy are
 * derived from the stored fields on each read. playbackPosition is the only mutable field.
 */
package io.adn.sdk.internal.ui.nativead.state

import io.adn.sdk.internal.domain.model.ad.PlayerSource
import io.adn.sdk.publisher.AdnMediaScaleMode
import io.adn.sdk.publisher.AdnNativePlayerEngine

internal data class NativeAdVideoUiState(
    val uuid: String,
    val filePath: String?,
    val videoUrl: String? = null,
    val showMute: Boolean = true,
    val isMuted: Boolean,
    val playAutomatically: Boolean = false,
    val playerEngine: AdnNativePlayerEngine = AdnNativePlayerEngine.Default,
    val scaleMode: AdnMediaScaleMode = AdnMediaScaleMode.Zoom,
    // When true, playback uses ExoPlayer.
    val useExoPlayer: Boolean = false,
    // Mutable so the current playback position can be stored on the state.
    var playbackPosition: Long = 0L,
) {
    val playerSource: PlayerSource
        get() = PlayerSource.build(
            filePath = filePath,
            videoUrl = videoUrl,
        )

    /**
     * An Exo engine using a shared player is not released on dispose; the Default engine always
     * is.
     */
    val releaseOnDispose: Boolean
        get() = when (playerEngine) {
            is AdnNativePlayerEngine.Exo -> !playerEngine.useSharedPlayer
            AdnNativePlayerEngine.Default -> true
        }
}
