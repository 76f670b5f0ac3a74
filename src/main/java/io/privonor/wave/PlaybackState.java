/*
 * Drives the video screen as a short sequence of states: resolveState picks the next state from
 * the current one, and render shows it. From no state comes NO_STATE. From the main creative comes
 * the companion when the options value is set. Anything else leads to null, which stops the player
 * and closes the ad. The ScreenController is built on a main-creative render, and its callbacks
 * feed playback progress, errors, clicks and touches back through this presenter.
 */
package io.privonor.wave;

import android.graphics.Color;
import android.view.View;

/**
 * Controls presenter of a video (VAST) ad in WaveAdViewActivity: the creative shows in the video
 * container with its mute button, the skip button appears once the ad's skip delay has passed, and
 * the install button slides in after its delay. Skipping or closing the video shows its HTML end
 * card (the companion) when the ad has one; closing that ends the screen.
 */
public final class PlaybackState extends AdControlsPresenter {
  /**
   * The OM session manager handed to the measurement task started in startPlayer.
   */
  public final OmidSessionManager sessions;
  /** The video player, built once the main creative shows. */
  public ScreenController player;

  public PlaybackState(AdViewModel model, AdViewBinding views, OmidSessionManager sessions) {
    super(model, views);
    this.sessions = sessions;
  }

  @Override
  public void bindViews() {
    // The screen starts in video mode, with the HTML container hidden until the end card needs it.
    views.htmlContainer.setVisibility(View.GONE);
    views.videoContainer.setVisibility(View.VISIBLE);
    views.skipVideo.setOnClickListener(view -> onCloseClicked(this, view));
  }

  /** Nothing rendered yet gives the video; then its companion, if any; then the end (null). */
  @Override
  public Wrapper resolveState(Wrapper targetState) {
    if (targetState == null) {
      return NoState.NO_STATE;
    }
    return targetState.value == AdPosition.MAIN && model.getOptions().getValue() != null ? CompanionViewState.INSTANCE : null;
  }

  @Override
  public void render(Wrapper state) {
    // Null is the end state: playback stops before the ad is closed.
    if (state == null) {
      stopPlayback();
      model.closeAd();
      return;
    }
    model.onCreativeChanged(state);
    // Any non-main state is the companion. The end card shows with a close overlay that appears
    // with no delay.
    if (state.value != AdPosition.MAIN) {
      showEndCard();
      showOverlay(this, DismissButtonAction.CLOSE, CloseAction.CLOSE, 0L);
      return;
    }
    views.videoContainer.setVisibility(View.VISIBLE);
    views.mute.setVisibility(View.VISIBLE);
    // Only a null player leads to a new one, so repeated main renders reuse it. Ads that are not
    // VastAd show the video container but start nothing.
    if (player == null && model.currentAd instanceof VastAd) {
      VastAd ad = (VastAd) model.currentAd;
      startPlayer(ad);
      // The install button is the adSettings overlay of the ad's result data. It is null when the
      // result or its adData is missing.
      OverlayConfig installButton = ad.getResult() != null && ad.getResult().adData != null ? ad.getResult().adData.adSettings : null;
      // The install button, laid out when the ad's data came, slides in after its delay.
      if (installButton != null && installButton.imageUrl != null) {
        // The overlay's priority is used as the delay in ms. For example, 3000 makes the button
        // slide in three seconds after this render.
        model.scheduler.postDelayed(installButton.priority, TrueSupplier.INSTANCE, new TransitionAnimationLambda(this, ad));
      }
    }
    // The skip overlay waits for the close delay TouchListener derives from the current ad.
    showOverlay(this, DismissButtonAction.SKIP, CloseAction.SKIP, TouchListener.closeDelay(model.currentAd));
  }

  @Override
  public void release() {
    stopPlayback();
  }

  /**
   * Plays the downloaded video of the screen's orientation in the video container, with the
   * player's events reported to the view model.
   */
  public void startPlayer(VastAd ad) {
    // The video comes from the view model's framework data. Without a local file nothing plays and
    // player stays null, so a later main render tries again.
    VideoResource video = (VideoResource) model.getFrameworkData().getValue();
    if (video == null || video.localPath == null) {
      return;
    }
    // All listeners are added before the controller is built, because the controller takes the
    // filled config.
    PlayerConfig config = new PlayerConfig();
    // The start and first-quartile forwarders take any Number; the player hands them a Long.
    ((java.util.Set) config.startCallbacks).add(new StartEventHandler(this));
    ((java.util.Set) config.firstQuartileCallbacks).add(new QuartileProgressListener(this));
    config.midpointCallbacks.add(new LongValueForwarder(this));
    config.thirdQuartileCallbacks.add(new ThirdQuartileReporter(this));
    config.completeCallbacks.add(new CompletionCallback(this));
    // A timeout before the video started and a player error both fail the video.
    PlaybackErrorHandler errorHandler = new PlaybackErrorHandler(this);
    config.failureListeners.add(errorHandler);
    config.errorListeners.add(errorHandler);
    config.clickListeners.add(new VideoClickLambda(this));
    config.touchListeners.add(this);
    ((java.util.Set) config.listeners).add(new PlaybackPositionUpdater(this));
    player = new ScreenController(PlayerType.VideoView, views.videoContainer.getContext(),
        views.videoContainer, config, null, ad.vastTracking.durationMillis, true, new ViewFlags(),
        false, ScaleType.FIT, Color.BLACK, false, true, Color.WHITE, 1.0, true, null);
    player.listenerSet.runOrQueue(new VideoLoadedNotifier(this));
    player.videoWrapper.videoView.setVideoPath(video.localPath);
    // The video's measurement session with the ad's verification scripts, when the ad allows OM
    // (its OM SDK flag is AdData's skippable slot).
    if (ad.skippable) {
      TaskRunner.execute(new AssetReadTask(sessions, ad.id, CreativeType2.NativeVideo, views.videoContainer, ad.vastTracking.verifications, buildObstructions()));
    }
  }

  /** The video ended: the screen goes on as after a skip. */
  public void finishPlayback() {
    // From the main creative this yields the companion, or null when there is none, which closes
    // the ad.
    resetTo(resolveState(model.currentCreative));
  }

  /** The video failed (its show error is reported apart): the screen ends. */
  public void onPlaybackError() {
    resetTo(null);
  }

  /** The ad's HTML end card, prepared when the ad loaded, in the HTML container. */
  public void showEndCard() {
    // Stopping first takes the player out, so the video does not keep playing under the card.
    stopPlayback();
    views.videoContainer.setVisibility(View.GONE);
    views.mute.setVisibility(View.GONE);
    views.htmlContainer.setVisibility(View.VISIBLE);
    AdWebController web = model.getResolveValue();
    if (web != null) {
      web.show(views.htmlContainer, new MraidBridge(this, (VastAd) model.currentAd));
    } else {
      // No page for the companion: it cannot show, and the screen goes on without it.
      MainThreadExecutor.post(new StartupRefreshAction(this));
    }
  }

  /** The player leaves the video container, which stops its playback. */
  public void stopPlayback() {
    if (player != null) {
      player.stop();
    }
    // The container is emptied even when no player was built.
    views.videoContainer.removeAllViews();
  }
}
