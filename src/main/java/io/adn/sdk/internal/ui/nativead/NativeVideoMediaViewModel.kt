/*
 * Provides the video counterpart of the native media view model. Publisher options can change the
 * playback visibility threshold, player engine, scale mode and mute state in a UI state that
 * starts out mapped from the asset. createVideoPlayer builds a SimplifiedVideoView for the default
 * engine with a local file. In every other case it builds a player through the factory and keeps
 * that player, so it can be reused, paused or released. Player callbacks routed to
 * onPlaybackStateChange and onPlayerProgress store the last position above zero, mark the media
 * displayed on the first progress past zero, and forward events to the video and measurement
 * trackers. When the visible share drops to the threshold or below, the kept player is paused.
 * destroy releases it.
 */
package io.adn.sdk.internal.ui.nativead

import android.content.Context
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.model.ad.NativeAdAsset
import io.adn.sdk.internal.domain.model.ad.PlaybackProgress
import io.adn.sdk.internal.domain.model.ad.PlayerSource
import io.adn.sdk.internal.domain.model.ui.RenderingState
import io.adn.sdk.internal.domain.model.ui.VideoState
import io.adn.sdk.internal.domain.repository.AdVideoPlayer
import io.adn.sdk.internal.domain.repository.AdVideoPlayerFactory
import io.adn.sdk.internal.domain.repository.AdVideoTracker
import io.adn.sdk.internal.thirdparty.omsdk.VideoAdMeasurementController
import io.adn.sdk.internal.ui.common.design.view.SimplifiedVideoView
import io.adn.sdk.internal.ui.nativead.mapper.mapToNativeAdVideoUiState
import io.adn.sdk.internal.ui.nativead.state.NativeAdVideoUiState
import io.adn.sdk.internal.ui.utils.ViewVisibilityTracker
import io.adn.sdk.publisher.AdnMediaMute
import io.adn.sdk.publisher.AdnMediaScaleMode
import io.adn.sdk.publisher.AdnNativeMediaOptions
import io.adn.sdk.publisher.AdnNativePlayerEngine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the playback UI state of a native video ad, creates its player and
 * forwards playback events to the video and measurement trackers.
 */
internal class NativeVideoMediaViewModel(
  val asset: NativeAdAsset.Media.Video,
  val videoPlayerFactory: AdVideoPlayerFactory,
  private val videoTracker: AdVideoTracker,
  private val adMeasurementController: VideoAdMeasurementController,
  diagnosticReporter: DiagnosticReporter,
  visibilityTracker: ViewVisibilityTracker = ViewVisibilityTracker()
) :
  NativeMediaViewModel(
    asset = asset,
    visibilityTracker = visibilityTracker,
    adMeasurementController = adMeasurementController,
    diagnosticReporter = diagnosticReporter
  ) {
  private val _uiState = MutableStateFlow(asset.mapToNativeAdVideoUiState())
  val uiState = _uiState.asStateFlow()
  /**
   * Holds only players built by the factory. A SimplifiedVideoView is never stored here, so pause
   * and release through this field do not reach it.
   */
  private var savedPlayer: AdVideoPlayer? = null
  /**
   * Half of the view must be visible before isVisible becomes true in the UI state.
   */
  private var playbackVisibilityThreshold = 0.5f

  override fun applyMediaOptions(options: AdnNativeMediaOptions) {
    // Only values strictly between 0 and 1 are accepted. For example, 0.75 replaces 0.5, while 0,
    // 1 or null leave the current threshold as it is.
    options.playbackVisibilityThreshold
      ?.takeIf { it > 0f && it < 1f }
      ?.let { playbackVisibilityThreshold = it }
    updateUiState { state ->
      val updated = state.copy(
        playerEngine = options.playerEngine,
        scaleMode = options.scaleMode
      )

      // A custom mute choice also sets isPlaying to false. The default choice keeps the mute and
      // play values mapped from the asset.
      when (val muteState = options.muteState) {
        is AdnMediaMute.Custom -> updated.copy(
          isPlaying = false,
          isMuted = muteState.isMuted
        )
        AdnMediaMute.Default -> updated
      }
    }
  }

  /**
   * Creates the player for the requested engine and source type, or returns
   * the saved shared player when it can be reused.
   */
  fun createVideoPlayer(
    context: Context,
    source: PlayerSource,
    playerEngine: AdnNativePlayerEngine,
    scaleMode: AdnMediaScaleMode,
    initialPlaybackPosition: Long,
    initialMuteState: Boolean,
    initialPlaybackState: Boolean,
    onFirstFrameRendered: () -> Unit,
    onPlayerStateChanged: (VideoState) -> Unit,
    onProgressChanged: (progress: PlaybackProgress) -> Unit,
    onBufferingUpdate: (Double) -> Unit,
    onError: (error: String) -> Unit
  ): AdVideoPlayer {
    // Both conditions must hold. The default engine with a non-local source goes to the factory
    // path as well.
    return if (playerEngine is AdnNativePlayerEngine.Default && source is PlayerSource.Local) {
      createDefaultVideoPlayer(
        context = context,
        source = source,
        scaleMode = scaleMode,
        initialPlaybackPosition = initialPlaybackPosition,
        initialMuteState = initialMuteState,
        initialPlaybackState = initialPlaybackState,
        onFirstFrameRendered = onFirstFrameRendered,
        onPlayerStateChanged = onPlayerStateChanged,
        onProgressChanged = onProgressChanged,
        onError = onError
      )
    } else {
      createExoVideoPlayer(
        source = source,
        playerEngine = playerEngine,
        scaleMode = scaleMode,
        initialPlaybackPosition = initialPlaybackPosition,
        initialMuteState = initialMuteState,
        initialPlaybackState = initialPlaybackState,
        onFirstFrameRendered = onFirstFrameRendered,
        onPlayerStateChanged = onPlayerStateChanged,
        onProgressChanged = onProgressChanged,
        onBufferingUpdate = onBufferingUpdate,
        onError = onError
      )
    }
  }

  /**
   * Builds a [SimplifiedVideoView] for a local source played with [AdnNativePlayerEngine.Default].
   */
  private fun createDefaultVideoPlayer(
    context: Context,
    source: PlayerSource.Local,
    scaleMode: AdnMediaScaleMode,
    initialPlaybackPosition: Long,
    initialMuteState: Boolean,
    initialPlaybackState: Boolean,
    onFirstFrameRendered: () -> Unit,
    onPlayerStateChanged: (VideoState) -> Unit,
    onProgressChanged: (progress: PlaybackProgress) -> Unit,
    onError: (error: String) -> Unit,
  ): AdVideoPlayer {
    return SimplifiedVideoView(
      context = context,
      filePath = source.filePath,
      initialPlaybackPosition = initialPlaybackPosition,
      initialMuteState = initialMuteState,
      initialPlaybackState = initialPlaybackState,
      initialVisibility = true,
      scaleMode = scaleMode,
      onFirstFrameRendered = onFirstFrameRendered,
      onPlayerStateChanged = onPlayerStateChanged,
      onProgressChanged = onProgressChanged,
      onError = onError
    )
  }

  /**
   * Creates a player through the factory and saves it, reusing the saved player
   * when the Exo engine requests a shared player.
   */
  private fun createExoVideoPlayer(
    source: PlayerSource,
    playerEngine: AdnNativePlayerEngine,
    scaleMode: AdnMediaScaleMode,
    initialPlaybackPosition: Long,
    initialMuteState: Boolean,
    initialPlaybackState: Boolean,
    onFirstFrameRendered: () -> Unit,
    onPlayerStateChanged: (VideoState) -> Unit,
    onProgressChanged: (progress: PlaybackProgress) -> Unit,
    onBufferingUpdate: (Double) -> Unit,
    onError: (error: String) -> Unit,
  ): AdVideoPlayer {
    // Any engine other than Exo leaves both flags false, so a new player is always built for it.
    val exoEngine = playerEngine as? AdnNativePlayerEngine.Exo
    val useSharedPlayer = exoEngine?.useSharedPlayer == true
    val useTextureSurface = exoEngine?.useTextureSurface == true
    // When the saved player is reused, none of this call's arguments are applied to it, callbacks
    // and initial position included.
    savedPlayer?.takeIf { useSharedPlayer && !it.isDestroyed }?.let {
      return it
    }

    val videoPlayer = videoPlayerFactory.createVideoPlayer(
      source = source,
      initialPlaybackPosition = initialPlaybackPosition,
      initialMuteState = initialMuteState,
      initialPlayState = initialPlaybackState,
      initialVisibility = true,
      scaleMode = scaleMode,
      useTextureSurface = useTextureSurface,
      onFirstFrameRendered = onFirstFrameRendered,
      onPlayerStateChanged = onPlayerStateChanged,
      onBufferingUpdate = onBufferingUpdate,
      onProgressChanged = onProgressChanged,
      onError = onError
    )

    // Each new player replaces the saved reference, so pause and releasePlayer act on the most
    // recent one.
    savedPlayer = videoPlayer

    return videoPlayer
  }

  /**
   * Updates playback position state.
   * 
   * Called when video is paused or reports progress to save the current position
   * so playback can be resumed from the same point later.
   *
   * @param position Current playback position in milliseconds
   */
  private fun savePlaybackPosition(position: Long) {
    // A position of 0 or less is ignored, so a pause or progress report at 0 keeps the last saved
    // position.
    if (position > 0) {
      updateUiState { it.copy(playbackPosition = position) }
    }
  }

  private fun updateUiState(update: (NativeAdVideoUiState) -> NativeAdVideoUiState) {
    _uiState.update(update)
  }

  fun releasePlayer() {
    // Clearing the field after release keeps createExoVideoPlayer from handing out the released
    // player.
    savedPlayer?.release()
    savedPlayer = null
  }

  /**
   * User interaction handlers
   */
  fun onMuteToggle(isMuted: Boolean) {
    // The UI state is updated before both trackers receive the new mute value.
    updateUiState { it.copy(isMuted = isMuted) }

    videoTracker.trackMuteState(isMuted)
    adMeasurementController.trackMute(isMuted)
  }

  /**
   * Player state callback handlers
   */
  fun onVideoRendered() {
    // Only the state changes here. The displayed notification waits for playback progress.
    renderingState = RenderingState.Success
  }

  fun onPlaybackStateChange(state: VideoState) {
    // Only Paused states carry a position worth saving.
    if (state is VideoState.Paused) {
      savePlaybackPosition(state.positionMs)
    }
  }

  fun onPlayerProgress(progress: PlaybackProgress) {
    // The first progress report past 0 marks the media displayed. Later calls do nothing in the
    // base class.
    if (progress.currentPosition > 0) {
      notifyMediaRendered()
    }

    savePlaybackPosition(progress.currentPosition)

    videoTracker.trackProgress(progress)
    adMeasurementController.trackPlaybackProgress(progress)
  }

  /**
   * ExoPlayer-only buffering callback; records the buffered position in the
   * diagnostic show event.
   */
  fun onPlayerBufferingUpdate(positionSec: Double) {
    diagnosticAdShow.updateBufferingPosition(positionSec)
  }

  /**
   * The base implementation does nothing, so the click reaches only the measurement controller.
   */
  override fun onClicked() {
    super.onClicked()

    adMeasurementController.trackAdClick()
  }

  override fun onViewVisiblePercentChanged(visiblePercent: Float) {
    // The base call uses the 1% cutoff for diagnostics, while this method uses the playback
    // threshold. At 0.3 with the default 0.5, the diagnostic event counts as visible, yet
    // isVisible is false and the player is paused.
    super.onViewVisiblePercentChanged(visiblePercent)

    val isVisible = visiblePercent > playbackVisibilityThreshold

    updateUiState { it.copy(isVisible = isVisible) }

    if (!isVisible) {
      savedPlayer?.pause()
    }
  }

  override fun destroy() {
    // The base teardown stops the measurement session before the saved player is released.
    super.destroy()

    releasePlayer()
  }
}
