/*
 * Builds a full-screen ad screen with two phases: a main view with title, body, advertiser and
 * call-to-action, and an end-card view that replaces it after the first back press. The
 * constructor nests contentLayout (holding the optional overlay) inside rootLayout, loads the
 * background image into rootLayout, then places the main view by orientation. Back handling
 * through consumeBack calls enterFullscreen, which sets active, hides the main phase and builds
 * one end-card view chosen by render type. Pause, focus and configuration events are passed to
 * whichever child views have been created. The shared handler is given to child views and cleared
 * on pause.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.hI;
import com.facebook.ads.redexgen.X.pZ;
import com.facebook.ads.redexgen.X.px;
import com.facebook.ads.redexgen.X.ub;
import com.facebook.ads.redexgen.X.hI;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FullscreenAdView2 extends BaseAdLayout implements AdViewListener {
  // Marker strings that the layout code checks and rewrites at run time.
  public static String[] encryptedStrings = {"h11dznws46etjZ", "3ZjkZVkxzq7vQjbUeWnO7fMwFQlVPHa", "24u0N3z4V6D",
      "xxt35C8jcsfoTiPs3zZnPs", "fEEjQOnwgD3kD8gyhX1RNVoyr9lY", "2cpHtTlhqkT9PtMCAMIfpqjEhII6",
      "SwjnupmK68g6YR92ykF2iF", "LrklEcA9y7ZDe6VQkPlmuIfDlA0BSpTV"};
  /**
   * Icon size in pixels: 80 units scaled by ScreenMetrics.density, so a density of 2.0 gives 160.
   */
  public static final int iconSize = (int) (80F * ScreenMetrics.density);
  public final ClickHandlerFactory clickHandler;
  public final AdConfig2 adConfig;
  public final AdEventLogger adEventLogger;
  public final AdToolbar toolbar;
  public final View overlayView;
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final boolean isPreloaded = false;
  /**
   * Becomes true once enterFullscreen runs and is never reset here; consumeBack,
   * getCloseButtonStyle and onConfigurationChanged read it to tell the main phase from the
   * end-card phase.
   */
  public final AtomicBoolean active = new AtomicBoolean(false);
  public final AdMainView mainView;
  public final RelativeLayout rootLayout;
  public final RelativeLayout contentLayout;
  public AdCarouselView carouselView;
  public ub galleryView;
  public float aspectRatio;
  public hI panoramaView;
  public AdLayoutBuilder layoutBuilder;
  /**
   * False while an end-card close delay is pending; the static setCloseEnabled lets other classes
   * set it.
   */
  public boolean closeEnabled = true;

  public FullscreenAdView2(final AdRenderContext context) {
    super(context, true);

    this.adEventLogger = context.getEventLogger();
    this.toolbar = context.getToolbar();
    this.adConfig = context.getAdConfig();
    // Must be created before setupOverlayView, which resolves the overlay's click state through
    // it.
    this.clickHandler = ClickHandlerFactory.create(context.getAdContext(), this.adConfig, this);

    this.rootLayout = new RelativeLayout(context.getAdContext());
    // Also sets aspectRatio, which the render log call below and updateOverlayLayout both read.
    this.mainView = createMainView(context, this.adConfig.getAdData(), this.adConfig.getPrefsVersion());
    this.contentLayout = new RelativeLayout(context.getAdContext());
    // Ids are needed because attachMainView places the main view RIGHT_OF contentLayout by its id.
    ViewUtils.assignGeneratedId(this.contentLayout);
    ViewUtils.assignGeneratedId(this.rootLayout);
    this.overlayView = context.getOverlayView();
    setupOverlayView();
    // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so the content wraps the overlay while rootLayout
    // fills this view.
    this.rootLayout.addView(this.contentLayout, new RelativeLayout.LayoutParams(-2, -2));
    addView(this.rootLayout, new RelativeLayout.LayoutParams(-1, -1));
    String linkUrl = this.adConfig.getAdData().getBackgroundImage().getUrl();
    // The background image is loaded only when the ad data has a URL for it.
    if (linkUrl != null) {
      AdLinkLoader.load(context.getAdContext(), this.rootLayout, linkUrl);
    }
    this.mainView.setInfo(
        this.adConfig.getAdData().getTitle(),
        this.adConfig.getAdData().getBody(),
        this.adConfig.getAdId(),
        this.adConfig.getAdvertiser().getName(),
        null,
        null);
    setupMainView();
    this.adDataProvider.getAdContext()
        .getRenderLogger()
        .logLayout(
            pZ.A00(this.aspectRatio),
            getResources().getConfiguration().orientation,
            false,
            true,
            AdStyleUtils.toStyleCode(this.adDataProvider.getAdStyle()));
  }

  private AdMainView createMainView(
      final AdRenderContext renderContext,
      final AdDataBundle adDataBundle,
      final String prefsVersion) {
    // The background image URL is what gets parsed; with no URL the ratio is set to -1.
    final String aspectRatioStr = adDataBundle.getBackgroundImage().getUrl();
    if (aspectRatioStr != null) {
      this.aspectRatio =
          new AdAspectRatioParser(renderContext.getAdContext()).parse(aspectRatioStr);
    } else {
      this.aspectRatio = -1F;
    }
    AdMainView mainView =
        new AdTitleComponent(
                this.aspectRatio,
                prefsVersion,
                renderContext.getAdContext(),
                getColors(),
                renderContext.getAdConfig(),
                renderContext.getEventLogger(),
                getCtaButton(),
                iconSize,
                false,
                renderContext.getAdSession(),
                renderContext.getInteractionTracker(),
                renderContext.getRenderConfig(),
                renderContext.getDisplayState(),
                renderContext.getAdListener(),
                false)
            .build();
    // Chained ad info is applied only when the render context provides it.
    if (renderContext.getChainedAdInfo() != null) {
      mainView.setChainedAdInfo(renderContext.getChainedAdInfo());
    }
    return mainView;
  }

  /**
   * Fallback end-card view, used only when the end card has no media items; its buttons start
   * hidden and it is added without explicit layout params.
   */
  private void addLayoutView() {
    layoutBuilder =
        new AdLayoutBuilder(
            this.adDataProvider.getAdContext(),
            this.adConfig,
            this.adDataProvider.getAdListener(),
            this.handler,
            this.adDataProvider.getEventLogger());
    layoutBuilder.setButtonsVisible(false);
    addView(layoutBuilder.createView(getCtaButton()));
  }

  /**
   * Chooses exactly one end-card view: carousel or gallery by render type, otherwise the media
   * view when the end card has media items, otherwise the plain layout. Carousel and gallery
   * return early if already built, so a repeated call adds no second copy.
   */
  private void setupAdView() {
    ViewUtils.hideViews(this.mainView);
    AdRenderType renderType = AdRenderType.fromValue(this.adConfig.getRenderTypeCode());
    if (renderType == AdRenderType.CAROUSEL) {
      if (this.carouselView != null) {
        return;
      }
      this.carouselView =
          new AdCarouselView(
              this.adDataProvider.getAdContext(),
              this.adConfig,
              this.adDataProvider.getAdListener(),
              this.handler,
              this.adDataProvider.getEventLogger(),
              this.toolbar);
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
      addView(this.carouselView.createView(getCtaButton()), params);
      return;
    }
    if (renderType == AdRenderType.GALLERY) {
      if (this.galleryView != null) {
        return;
      }
      this.galleryView =
          new ub(
              this.adDataProvider.getAdContext(),
              this.adConfig,
              this.adDataProvider.getAdListener(),
              this.handler,
              this.adDataProvider.getEventLogger());
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
      addView(this.galleryView.A0D(getCtaButton()), params);
      return;
    }
    if (!this.adConfig.getAdData().getEndCard().getMediaItems().isEmpty()) {
      this.panoramaView =
          new hI(
              this.adDataProvider.getAdContext(),
              this.adConfig,
              this.adEventLogger,
              getCtaButton(),
              this.handler,
              this.adDataProvider.getAdListener());
      this.panoramaView.A0f(false);
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
      addView(this.panoramaView.A0W(), params);
    } else {
      addLayoutView();
    }
  }

  private void setupMainView() {
    // addView rejects a view that already has a parent, so the main view is detached first.
    ViewUtils.removeFromParent(this.mainView);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
    addView(this.mainView, params);
    this.mainView.setVisibility(View.VISIBLE);
    updateLayout(getResources().getConfiguration().orientation);
    this.mainView.applyOrientation(getResources().getConfiguration().orientation);
    // Drawn above rootLayout so the main view is not covered by the background or overlay.
    this.mainView.bringToFront();
  }

  /**
   * A null overlay skips all click setup. A clickable result gets an immediate listener; otherwise
   * a delayed click binding is added only when delayed clicks are enabled, and if neither applies
   * the overlay gets no click handling.
   */
  private void setupOverlayView() {
    if (this.overlayView == null) {
      return;
    }
    this.contentLayout.addView(this.overlayView, new RelativeLayout.LayoutParams(-2, -2));
    ViewUtils.assignGeneratedId(this.overlayView);
    AdClickResult clickResult = this.clickHandler.resolve(this.adConfig);
    // The click state is recorded even when no listener is attached.
    this.adDataProvider.getAdContext().getClickTracker().recordClickState(clickResult.clickState);
    if (clickResult.isClickable) {
      this.overlayView.setOnClickListener(new FlagEvent(this));
    } else if (AdClickUtils.isDelayedClickEnabled(getAdContextWrapper())) {
      ViewClickBinder.bind(
          this.overlayView, AdClickUtils.getClickDelay(getAdContextWrapper()), new OverlayClickCallback(this));
    }
  }

  private void updateLayout(int orientation) {
    updateOverlayLayout(orientation);
    attachMainView(orientation, this.rootLayout, this.contentLayout);
  }

  private void updateOverlayLayout(final int orientation) {
    if (this.overlayView == null) {
      return;
    }
    // The cast holds because setupOverlayView added the overlay with RelativeLayout params.
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) this.overlayView.getLayoutParams();
    // Clearing all three rules first keeps rules from an earlier orientation from adding up with
    // the new one.
    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
    // Portrait makes the overlay a full-width strip at the top. Landscape makes it a full-height
    // column, centered when pZ.A05 accepts the aspect ratio and aligned left otherwise.
    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
      layoutParams.width = LayoutParams.MATCH_PARENT;
      layoutParams.height = LayoutParams.WRAP_CONTENT;
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    } else {
      layoutParams.width = LayoutParams.WRAP_CONTENT;
      layoutParams.height = LayoutParams.MATCH_PARENT;
      if (pZ.A05(this.aspectRatio)) {
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
      } else {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      }
    }
    this.overlayView.setLayoutParams(layoutParams);
  }

  /**
   * Only SideBySideMainView and StackedMainView are re-parented; any other main view type jumps
   * straight to the orientation and attach calls at the end.
   */
  private final void attachMainView(
      int orientation, ViewGroup rootLayout, RelativeLayout contentLayout) {
    attach:
    {
      if (!(this.mainView instanceof SideBySideMainView)) {
        AdMainView view = this.mainView;
        String[] markers = encryptedStrings;
        String first = markers[1];
        String second = markers[0];
        if (first.length() == second.length()) {
          throw new RuntimeException();
        }
        encryptedStrings[2] = "B1dyWth12L6yWah5";
        if (!(view instanceof StackedMainView)) {
          break attach;
        }
      }
      ViewUtils.removeFromParent(this.mainView);
      RelativeLayout.LayoutParams params =
          new RelativeLayout.LayoutParams(
              RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
      // The side is chosen from the current resource configuration. In landscape the main view
      // sits inside rootLayout to the right of contentLayout; otherwise it is added to this view
      // and fills it.
      if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        params.addRule(RelativeLayout.RIGHT_OF, contentLayout.getId());
        this.mainView.setLayoutParams(params);
        rootLayout.addView(this.mainView);
      } else {
        addView(this.mainView, params);
      }
    }
    this.mainView.onOrientationChanged(orientation);
    if (encryptedStrings[7].charAt(0) == 'a') {
      throw new RuntimeException();
    }
    encryptedStrings[3] = "wBoil6AAawdX4Jy27KUXy3SWPNH5B";
    this.mainView.attachTo(rootLayout, contentLayout, orientation);
  }

  @Override
  public final boolean shouldUseCompactLayout() {
    return false;
  }

  @Override
  public final boolean shouldShowOverMedia() {
    return false;
  }

  @Override
  public final CtaAction findCtaButton(String name) {
    // Delegates to the main view's CTA button, which resolves the action by name.
    return this.mainView.getCTAButton().getAction(name);
  }

  @Override
  public final void pauseAd() {
    super.pauseAd();
    // Drops every pending callback on the handler shared with the child views, so their queued
    // work does not run while paused.
    this.handler.removeCallbacksAndMessages(null);
    this.mainView.pause();
    // Each end-card view is paused only if enterFullscreen has created it.
    if (this.carouselView != null) {
      this.carouselView.pause();
    }
    if (this.galleryView != null) {
      this.galleryView.A0E();
    }
    if (panoramaView != null) {
      panoramaView.A0Y();
    }
    if (this.layoutBuilder != null) {
      this.layoutBuilder.pause();
    }
  }

  @Override
  public final void bindAdData(
      AdDataBundle bundle,
      final String impressionUrl,
      double width,
      Bundle footerBundle) {
    super.bindAdData(bundle, impressionUrl, width, footerBundle);
  }

  @Override
  public final void onHostFocusChanged(boolean hasWindowFocus) {
    super.onHostFocusChanged(hasWindowFocus);
    // Focus changes go to the main view and to every end-card view that exists.
    this.mainView.onHostFocusChanged(hasWindowFocus);
    if (this.carouselView != null) {
      this.carouselView.onHostFocusChanged(hasWindowFocus);
    }
    if (this.galleryView != null) {
      this.galleryView.A0G(hasWindowFocus);
    }
    if (this.panoramaView != null) {
      this.panoramaView.A0e(hasWindowFocus);
    }
    if (this.layoutBuilder != null) {
      this.layoutBuilder.onHostFocusChanged(hasWindowFocus);
    }
  }

  @Override
  public final boolean isSkippable() {
    // The ad counts as skippable exactly when its data has an end card.
    return this.adConfig.getAdData().hasEndCard();
  }

  @Override
  public final boolean isFullscreenRequired() {
    return true;
  }

  @Override
  public final boolean consumeBack(boolean isBackRequested) {
    // Only the first back press with an end card is consumed, to open the end card. Later presses,
    // or ads without an end card, return false so the host handles them.
    if (!this.adConfig.getAdData().hasEndCard() || this.active.get()) {
      return false;
    }
    enterFullscreen();
    return true;
  }

  public final void enterFullscreen() {
    // Set before the views are swapped, so a repeated back press sees the end-card phase.
    this.active.set(true);
    ViewUtils.hideViews(this.contentLayout, this.mainView, this.rootLayout);
    ViewUtils.resetToolbar(this.toolbar);
    ViewUtils.prepareForFullscreen(this);
    setupAdView();
    this.closeEnabled = true;
    if (this.adDataProvider.getHostCallback() != null) {
      this.adDataProvider.getHostCallback().onContentExpanded(true);
      if (this.toolbar != null) {
        // A positive close delay disables closing and changes the toolbar's action mode. For
        // example, a 3000 ms delay posts RetryPolicyMessage to run after about 3000 ms. This runs
        // only when a host callback and a toolbar exist.
        if (this.adConfig.getAdData().getEndCard().getCloseDelayMs() > 0) {
          this.closeEnabled = false;
          if (this.adConfig.hidesToolbarDuringDelay()) {
            this.toolbar.setToolbarActionMode(8);
          } else {
            this.toolbar.setToolbarActionMode(2);
          }
          // The delay uses a fresh handler rather than the shared one, so pauseAd's callback
          // clearing does not remove it.
          Handler handler = new Handler(Looper.getMainLooper());
          handler.postDelayed(new RetryPolicyMessage(this),
              this.adConfig.getAdData().getEndCard().getCloseDelayMs());
        }
      }
    }
  }

  public final boolean isActive() {
    return this.active.get();
  }

  public final boolean isCloseEnabled() {
    return this.closeEnabled;
  }

  @Override
  public int getCloseButtonStyle() {
    // Style 1 is used while an end card is still to come; after the end card opens, the base style
    // applies.
    if (isSkippable() && !isActive()) {
      return 1;
    } else {
      return super.getCloseButtonStyle();
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration config) {
    super.onConfigurationChanged(config);
    // In the end-card phase, orientation goes to whichever end-card view exists. If none of
    // carousel, gallery or media view exists, or before the end card opens, the main layout is
    // re-run for the new orientation.
    if (this.carouselView != null && isActive()) {
      this.carouselView.onOrientationChanged(config.orientation);
    } else if (this.galleryView != null && isActive()) {
      this.galleryView.A0F(config.orientation);
    } else if (encryptedStrings[2].length() == 1) {
      throw new RuntimeException();
    } else {
      encryptedStrings[3] = "1nPVrd0jWGY7";
      if (panoramaView != null && isActive()) {
        this.panoramaView.A0a(config.orientation);
      } else {
        updateLayout(config.orientation);
      }
    }
  }

  /**
   * Static setter that returns the value it stored.
   */
  public static boolean setCloseEnabled(
      FullscreenAdView2 fullscreenAdView, boolean closeEnabled) {
    fullscreenAdView.closeEnabled = closeEnabled;
    return closeEnabled;
  }
}
