package io.privonor.wave;

import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;

/**
 * Controls presenter of a video (VAST) ad in WaveAdViewActivity: the creative shows in the video
 * container with its mute button, the skip button appears once the ad's skip delay has passed, and
 * skipping or closing the main creative ends the screen.
 */
public final class PlaybackState extends AdControlsPresenter {
  public final OmidSessionManager sessions;
  /** The video player, built once the main creative shows. */
  public ScreenController player;

  public PlaybackState(AdViewModel model, AdViewBinding views, OmidSessionManager sessions) {
    super(model, views);
    this.sessions = sessions;
  }

  @Override
  public void bindViews() {
    views.htmlContainer.setVisibility(View.GONE);
    views.videoContainer.setVisibility(View.VISIBLE);
    views.skipVideo.setOnClickListener(view -> onCloseClicked(this, view));
  }

  /** Nothing rendered yet gives the main creative; skipping or closing it gives the end of the screen. */
  @Override
  public Wrapper resolveState(Wrapper targetState) {
    if (targetState == null) {
      return NoState.NO_STATE;
    }
    return targetState.value == AdPosition.MAIN ? CompanionViewState.INSTANCE : targetState;
  }

  @Override
  public void render(Wrapper state) {
    model.currentCreative = state;
    if (state.value != AdPosition.MAIN) {
      stopPlayback();
      model.finishEvents.setValue(true);
      return;
    }
    views.videoContainer.setVisibility(View.VISIBLE);
    views.mute.setVisibility(View.VISIBLE);
    if (player == null && model.currentAd instanceof VastAd) {
      startPlayer((VastAd) model.currentAd);
    }
    showOverlay(this, DismissButtonAction.SKIP, CloseAction.SKIP, TouchListener.closeDelay(model.currentAd));
  }

  @Override
  public void release() {
    stopPlayback();
  }

  /**
   * Plays the downloaded video of the screen's orientation (VastParser pairs portrait first,
   * landscape second) in the video container; the video and its companion option are what the
   * screen's events report.
   */
  public void startPlayer(VastAd ad) {
    boolean landscape = views.videoContainer.getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_LANDSCAPE;
    VastAdData vast = ad.vastTracking;
    VideoResource video = (VideoResource) (landscape ? vast.frameworkDataPair.second : vast.frameworkDataPair.first);
    model.frameworkData.setValue(video);
    model.options.setValue(landscape ? vast.optionPair.second : vast.optionPair.first);
    if (video == null || video.localPath == null) {
      return;
    }
    PlayerConfig config = new PlayerConfig();
    // The start and first-quartile forwarders take any Number; the player hands them a Long.
    ((java.util.Set) config.startCallbacks).add(new StartEventHandler(this));
    ((java.util.Set) config.pauseCallbacks).add(new QuartileProgressListener(this));
    config.resumeCallbacks.add(new LongValueForwarder(this));
    config.endCallbacks.add(new ThirdQuartileReporter(this));
    config.errorCallbacks.add(new CompletionCallback(this));
    player = new ScreenController(PlayerType.VideoView, views.videoContainer.getContext(),
        views.videoContainer, config, null, vast.durationMillis, true, new ViewFlags(),
        false, ScaleType.FIT, Color.BLACK, false, true, Color.WHITE, 1.0, true, null);
    player.videoWrapper.videoView.setVideoPath(video.localPath);
  }

  /** The video ended: the screen goes on as after a skip. */
  public void finishPlayback() {
    resetTo(resolveState(model.currentCreative));
  }

  /** The player leaves the video container, which stops its playback. */
  public void stopPlayback() {
    if (player != null) {
      player.stop();
    }
    views.videoContainer.removeAllViews();
  }
}
