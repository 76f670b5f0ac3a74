/*
 * Runs an ad inside the HTML container of the ad screen, as an AdControlsPresenter over the shared
 * AdViewModel and AdViewBinding. bindViews swaps the video container for the HTML one, and
 * resolveState maps a requested state. render reports that state to the model, then either closes
 * the ad or shows the page through a prepared AdWebController with the close overlay on top.
 * closeDelay reads the overlay's delay from the ad result.
 */
package io.privonor.wave;

import android.view.View;

import java.util.List;

/**
 * Controls presenter of an MRAID ad in WaveAdViewActivity: the creative shows in the HTML
 * container, the close button appears once the ad's skip delay has passed, and touches on the
 * creative are recorded for the click report. Closing the main creative ends the screen (an MRAID
 * ad has no companion).
 */
public final class TouchListener extends AdControlsPresenter {
  public final OmidSessionManager sessions;

  public TouchListener(AdViewModel model, AdViewBinding views, OmidSessionManager sessions) {
    super(model, views);
    this.sessions = sessions;
  }

  @Override
  public void bindViews() {
    views.videoContainer.setVisibility(View.GONE);
    views.htmlContainer.setVisibility(View.VISIBLE);
  }

  /** Nothing rendered yet gives the main creative; closing the main creative gives the end of the screen. */
  @Override
  public Wrapper resolveState(Wrapper targetState) {
    // A null target is asked for before anything was rendered, and it resolves to
    // NoState.NO_STATE.
    if (targetState == null) {
      return NoState.NO_STATE;
    }
    // MAIN maps to CompanionViewState.INSTANCE; every other state passes through unchanged.
    return targetState.value == AdPosition.MAIN ? CompanionViewState.INSTANCE : targetState;
  }

  @Override
  public void render(Wrapper state) {
    model.onCreativeChanged(state);
    if (state.value != AdPosition.MAIN) {
      model.closeAd();
      return;
    }
    views.htmlContainer.setVisibility(View.VISIBLE);
    // The ad's web controller, prepared when the ad loaded, shows the markup in the container and
    // reports the page's events to MraidController2.
    AdWebController web = new ResolveValueLambda(model).invoke();
    // Both a prepared controller and an MraidAd are needed. Otherwise the ending action is posted
    // to the main thread instead of running inline.
    if (web != null && model.currentAd instanceof MraidAd) {
      web.show(views.htmlContainer, new MraidController2(this, (MraidAd) model.currentAd));
    } else {
      // No prepared page: the creative cannot show, which ends the screen.
      MainThreadExecutor.post(new MainThreadStartAction(this));
    }
    // The overlay is set up on both branches, with the delay from closeDelay.
    showOverlay(this, DismissButtonAction.CLOSE, CloseAction.CLOSE, closeDelay(model.currentAd));
  }

  @Override
  public void release() {
    views.htmlContainer.removeAllViews();
  }

  /** The controls that lie over the creative, for the measurement session. */
  public List getTouchables() {
    return buildObstructions();
  }

  /** Milliseconds before the close (or skip) button shows: the skip option of the ad's UI options, else at once. */
  static long closeDelay(AdData ad) {
    AdResult result = ad != null ? ad.getResult() : null;
    AdBundle skip = result != null && result.adData != null ? result.adData.skipOption : null;
    // A null anywhere along ad, result, adData, skipOption or expiresAt gives 0; an expiresAt of
    // 5000 gives 5000.
    return skip != null && skip.expiresAt != null ? skip.expiresAt : 0L;
  }
}
