package io.privonor.wave;

import android.view.View;

/**
 * Controls presenter of a video (VAST) ad in WaveAdViewActivity: the creative shows in the video
 * container with its mute button, the skip button appears once the ad's skip delay has passed, and
 * skipping or closing the main creative ends the screen.
 */
public final class PlaybackState extends AdControlsPresenter {
  public final OmidSessionManager sessions;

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
    showOverlay(this, DismissButtonAction.SKIP, CloseAction.SKIP, TouchListener.closeDelay(model.currentAd));
  }

  @Override
  public void release() {
    stopPlayback();
  }

  /** The player leaves the video container, which stops its playback. */
  public void stopPlayback() {
    views.videoContainer.removeAllViews();
  }
}
