package io.privonor.wave;

import android.view.MotionEvent;
import android.view.View;

import com.iab.omid.library.adjoeio.adsession.FriendlyObstructionPurpose;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/** Base class for presenters that drive the ad control views. */
public abstract class AdControlsPresenter implements View.OnTouchListener {

  public final AdViewModel model;
  public final AdViewBinding views;

  public AdControlsPresenter(AdViewModel model, AdViewBinding views) {
    this.model = model;
    this.views = views;
  }

  /**
   * Sets up the subclass's views. Called first inside {@link #setup()}.
   */
  public abstract void bindViews();

  /**
   * Given the desired target {@link Wrapper} state, returns the state that should actually be
   * rendered. Used by {@link #updateState(Wrapper)} and the close button handler.
   */
  public abstract Wrapper resolveState(Wrapper targetState);

  /**
   * Applies the given {@link Wrapper} state to the views.
   */
  public abstract void render(Wrapper state);

  public abstract void release();

  // Binds the views and the close button
  public void setup() {
    bindViews();
    views.closeButton.setOnClickListener(view -> onCloseClicked(this, view));
  }

  /**
   * Resolves the target state and renders the result.
   */
  public final void updateState(Wrapper targetState) {
    resetTo(resolveState(targetState));
  }

  /**
   * Cancels all scheduled tasks and renders the given state.
   */
  public final void resetTo(Wrapper state) {
    // Clears queued tasks and, if running, stops the tick loop and executor so no stale countdown
    // fires after rendering.
    TaskScheduler scheduler = model.scheduler;
    scheduler.pendingTasks.clear();
    if (scheduler.running) {
      scheduler.mainHandler.removeCallbacks(scheduler.tickRunnable);
      scheduler.executor.shutdownNow();
      scheduler.running = false;
    }
    render(state);
  }

  public static void showOverlay(AdControlsPresenter presenter,
                                 DismissButtonAction dismissButtonAction,
                                 CloseAction closeAction,
                                 long dismissButtonActionTimeout) {
    // Always shows the countdown, in the circle style.
    presenter.scheduleOverlay(dismissButtonAction, closeAction, dismissButtonActionTimeout, false, CountDownStyle.CIRCLE);
  }

  public static void onCloseClicked(AdControlsPresenter presenter, View view) {
    Pair[] pairs = presenter.model.currentAd != null ? presenter.model.currentAd.logParams() : null;
    if (pairs == null) {
      pairs = new Pair[0];
    }
    Logger2.instance.trace(LogCategory.AdState, "Close button was clicked", pairs);
    presenter.model.performClick(AdButtonType.CLOSE_BUTTON, null, null);

    // Closing renders the state resolved from the current creative, cancelling all pending tasks
    // first.
    presenter.resetTo(presenter.resolveState(presenter.model.currentCreative));
  }

  /**
   * Hides the mute, close, skip, video container, pop-up banner and install button views and
   * stops the install button animations.
   */
  public final void hideControls() {
    views.mute.setVisibility(View.GONE);
    views.closeButton.setVisibility(View.GONE);
    views.skipVideo.setVisibility(View.GONE);
    views.videoContainer.setVisibility(View.GONE);
    views.popupBanner.setVisibility(View.GONE);
    views.videoInstallButtonContainer.setVisibility(View.GONE);
    views.videoInstallButtonAnimator.clearAnimation();
    views.videoInstallSparkleContainer.clearAnimation();
    views.videoInstallSparkleContainer.stop();
  }

  /** Keeps where and when the creative was touched; the click report reads it. */
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    TimestampHolder touch = model.adStateHolder;
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      touch.startTime = event.getEventTime();
      touch.metadata = new Point2(event.getX(), event.getY());
    } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      touch.endTime = event.getEventTime();
    }
    return false;
  }

  public final List buildObstructions() {
    // Registers the controls as friendly obstructions so they are not counted as covering the ad.
    return CollectionsKt.mutableListOf(new FriendlyObstruction[]{new FriendlyObstruction(this.views.mute, FriendlyObstructionPurpose.VIDEO_CONTROLS, "SoundControl"), new FriendlyObstruction(this.views.skipVideo, FriendlyObstructionPurpose.CLOSE_AD, "SkipVideo"), new FriendlyObstruction(this.views.closeButton, FriendlyObstructionPurpose.CLOSE_AD, "CloseAd"), new FriendlyObstruction(this.views.countdownClose, FriendlyObstructionPurpose.OTHER, "CountdownTimerView"), new FriendlyObstruction(this.views.bottomContainer, FriendlyObstructionPurpose.OTHER, "AdvertiserInfo"), new FriendlyObstruction(this.views.videoInstallButtonContainer, FriendlyObstructionPurpose.OTHER, "InstallButton"), new FriendlyObstruction(this.views.popupBanner, FriendlyObstructionPurpose.OTHER, "PopUpBanner")});
  }

  /**
   * Schedules the dismiss button action after the given delay and, unless the countdown is
   * skipped, sets the countdown style and starts the countdown updates.
   *
   * @param dismissButtonAction the action run once the delay has passed
   * @param closeAction         passed on to the scheduled dismiss button action
   * @param showCloseButton     delay (ms) before the dismiss button action runs
   * @param skipCountdown       when true, the countdown view is left untouched
   * @param style               which style to apply to the countdown view
   */
  public final void scheduleOverlay(DismissButtonAction dismissButtonAction,
                                    CloseAction closeAction,
                                    long showCloseButton,
                                    boolean skipCountdown,
                                    CountDownStyle style) {
    model.scheduler.postDelayed(
        showCloseButton,
        TrueSupplier.INSTANCE,
        new DismissButtonClickAction(dismissButtonAction, this, closeAction));

    if (!skipCountdown) {
      views.countdownClose.setStyle(style);
      // Delay 0 starts countdown ticks at once, counting down the same duration as the dismiss
      // delay.
      model.scheduler.postDelayedWithArg(0L, TrueSupplier.INSTANCE, new CountDownUpdater(showCloseButton, this));
    }
  }
}
