/*
 * Runs a full-screen ad made of one image, a toolbar, an optional countdown view and a rebuilt ad
 * layout, and decides when the close control shows. The constructor prepares the image, the loader
 * and the countdown. onAdStart registers the visibility listener, builds the layout through
 * setupToolbar and adds the toolbar last. onAdFailedToLoad sets isShown, then either starts the
 * forced-wait and skip countdowns or sets the close style and finishes at once. Every countdown
 * goes into timers, so focus, autoplay and destroy events reach all of them together. Public
 * static accessors expose private members to other classes.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Am;
import com.facebook.ads.redexgen.X.El;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.LA;
import com.facebook.ads.redexgen.X.fN;
import com.facebook.ads.redexgen.X.FG;
import com.facebook.ads.redexgen.X.gV;
import com.facebook.ads.redexgen.X.jY;
import com.facebook.ads.redexgen.X.je;
import com.facebook.ads.redexgen.X.kz;
import com.facebook.ads.redexgen.X.nG;
import com.facebook.ads.redexgen.X.nO;
import com.facebook.ads.redexgen.X.pi;
import com.facebook.ads.redexgen.X.pv;
import com.facebook.ads.redexgen.X.qc;
import com.facebook.ads.redexgen.X.r2;
import com.facebook.ads.redexgen.X.r9;
import com.facebook.ads.redexgen.X.s3;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InterstitialAdView extends FullScreenAdView {
    public static byte[] encodedBytes;
    public static String[] checkValues = {"7OndFOhXL4fFvt9jPrbRhbPvcdx7xG0m", "u66anQJsGMZImmEGY3J",
            "6QUuw3fE6YZInEgeelDD1riYgCDiwwWd", "dlwfam", "Gd24NhAKQwSMVORdYrbX7OKUmJ6Jo9hH",
            "tp1lJvSeXkYaHvz0HBRMtdf0GjUKpBkN", "3puR3ZuXflvVCggj3hbkYFVhWEAiWGf8", "SuC9F05via3NQdhkRFt"};
    /**
     * Set by startDelayTimer and cleared by cancelDelayTimer; while set it is also held in timers.
     */
    public pi delayTimer;
    /**
     * Null until onAdStart and replaced on each orientation rebuild, so every use checks it.
     */
    public BaseAdLayout adView;
    public final gV contentLoader;
    public final ImageView imageView;
    public Am timer;
    public final je visibilityListener = new VisibilityListener(this);
    /**
     * isReady and isShown must both be true before tryStart goes on; isReady is exposed only
     * through getIsReady.
     */
    public final AtomicBoolean isReady = new AtomicBoolean(false);
    public final AtomicBoolean isShown = new AtomicBoolean(false);
    /**
     * Set by finishAd and read in onAdLayoutReady to choose the toolbar action mode.
     */
    public final AtomicBoolean isFinished = new AtomicBoolean(false);
    /**
     * Set true by an image click, the CTA listener and onAdLayoutReady; read and written from
     * outside through getClicked and setClicked.
     */
    public boolean clicked = false;
    /**
     * Holds every countdown this view starts, so onDestroy, AGF and AGp can act on all of them in
     * one loop.
     */
    public final List<pi> timers = new ArrayList<>();

    static {
        initEncodedBytes();
    }

    public InterstitialAdView(Hi adContext, s3 config, nG eventBus, LA adData, kz aspectRatioParser, r9 eventLogger) {
        super(adContext, config, eventBus, adData, aspectRatioParser, eventLogger);
        // Only FG configs get a loader. finishAd checks for null, so it works
        // for other configs.
        this.contentLoader = config instanceof FG ? new gV(adContext, config, adData.A1u(), eventLogger) : null;
        Context context = getContext();
        this.imageView = new ImageView(context);
        // The countdown view exists only when the force time is positive. For example, 5 seconds
        // gives a Am of 5000. Otherwise timer stays null, and every use checks for that.
        int timerSeconds = getEffectiveForceTimeSeconds();
        if (timerSeconds > 0) {
            this.timer = new Am(adContext, timerSeconds * 1000);
        }
        this.imageView.setScaleType(ImageView.ScaleType.CENTER);
        this.imageView.setAdjustViewBounds(true);
        // The loader is sized to the ad image's width and height and reports through
        // ImageLoadCallback3; no reference to it is kept, so that callback is its only link back.
        new ImageLoader(this.imageView, this.context).setSize(this.adData.A32().A0I().getWidth(), this.adData.A32().A0I().getHeight()).setListener(new ImageLoadCallback3(this)).setPlaceholder(this.adData.A32().A0I().getPlaceholderRes());
    }

    /**
     * Called on start and again on each orientation change, so the same imageView is reused; when
     * it already has a parent it goes through qc.A0K before being handed to the new builder.
     */
    private BaseAdLayout createAdView(int orientation) {
        if (this.imageView.getParent() != null) {
            qc.A0K(this.imageView);
        }
        AdActivityViewBuilder builder = new AdActivityViewBuilder(this.context, this.eventBus, this.activityListener, this.adData, this.imageView, this.impressionTracker, this.touchHelper).withToolbarHeight(this.toolbar.getToolbarHeight()).withToolbar(this.toolbar).withOrientation(orientation).withPlacement(this.adPlacement);
        // The timer view is added only when the constructor created one, that is when the
        // effective force time is positive.
        if (this.timer != null) {
            builder.withTimerView(this.timer);
        }
        builder.withWebView(AdWebViewFactory.create(this.context, this.eventBus, decode(0, 0, 77), AdUrlParser.parse(this.adData.A32().getClickConfig().getUrl()), new HashMap<String, String>(), this.adData.getAnalyticsHelper()));
        return AdActivityViewFactory.create(builder.build(), null, true);
    }

    /**
     * Hides the toolbar action (mode 8) and schedules DelayedCloseCallback. The wait is
     * delaySeconds times getMaxConcurrent; for example 3 and 1000 give 3000.
     */
    private void startDelayTimer(int delaySeconds) {
        this.toolbarHidden = true;
        this.toolbar.setToolbarActionMode(8);
        int millis = delaySeconds * this.adData.getMaxConcurrent();
        DelayedCloseCallback callback = new DelayedCloseCallback(this);
        this.delayTimer = new pi(millis, callback);
        this.delayTimer.A07();
        this.timers.add(this.delayTimer);
    }

    /**
     * Returns 0 before any layout exists.
     */
    private int getCloseButtonStyle() {
        if (this.adView != null) {
            return this.adView.getCloseButtonStyle();
        }
        return 0;
    }

    /**
     * Picks the first usable value. That is the force seconds if positive, otherwise a positive
     * fallback other than Integer.MAX_VALUE, otherwise 5 for FG configs. Any
     * other case returns a non-positive value, which callers treat as no forced wait. This method
     * is called from the constructor and from onAdFailedToLoad, so DEFAULT_FORCE_TIME can be
     * dispatched more than once.
     */
    private int getEffectiveForceTimeSeconds() {
        int forceSeconds = this.adData.A32().A0I().A04();
        if (forceSeconds <= 0) {
            int fallbackSeconds = this.adData.A32().A0I().A03();
            if (fallbackSeconds > 0 && fallbackSeconds != Integer.MAX_VALUE) {
                forceSeconds = fallbackSeconds;
            }
        }
        if (forceSeconds <= 0) {
            s3 adConfig = this.config;
            if (checkValues[0].charAt(17) != checkValues[4].charAt(17)) {
                throw new RuntimeException();
            }
            checkValues[5] = "IISOmy5wUb9kbPwMGbeFamNABq4wsTvN";
            // For example, with A04 at 0 and A03 at Integer.MAX_VALUE, an FG config gets 5 and any
            // other config keeps 0.
            if (adConfig instanceof FG) {
                forceSeconds = 5;
                nO sentEvent = this.adPlacement;
                if (checkValues[6].charAt(27) != checkValues[2].charAt(27)) {
                    String[] strArr = checkValues;
                    strArr[7] = "hwbe6IzVGEIGnFYCGus";
                    sentEvent.A04(AdEventType.DEFAULT_FORCE_TIME, null);
                } else {
                    String[] strArr2 = checkValues;
                    strArr2[0] = "ggpAthkRO8dLNjB9arK6lUDuPnIwRyXW";
                    strArr2[4] = "rJU3jIJm8zUBUkzdOrnlJmssj3q33cg9";
                    sentEvent.A04(AdEventType.DEFAULT_FORCE_TIME, null);
                }
            }
        }
        return forceSeconds;
    }

    /**
     * Rebuilds the layout for the given orientation and wires its listeners, colors and
     * full-screen state. Runs from onAdStart and onConfigurationChanged.
     */
    private void setupToolbar(int orientation) {
        qc.A0K(this.adView);
        this.adView = createAdView(orientation);
        // The hasOnClickListeners check stops rebuilds from adding a second listener. The listener
        // reads adView at click time, so it reaches whichever layout is current.
        if ((this.config instanceof FG) && !this.imageView.hasOnClickListeners()) {
            this.imageView.setOnClickListener(view -> {
                this.clicked = true;
                if (this.adView != null) {
                    this.adView.findCtaButton(decode(10, 5, 92));
                }
            });
        }
        if (isSkipEnabled()) {
            this.adView.setCtaListener(() -> this.clicked = true);
        }
        this.adView.setAccidentalClickCappingListener(() -> dismissAd());
        // Dismisses only when auto-close is set. When the close button is shown, it also clears
        // the clicked view's own listener, so that view reacts only once.
        this.adView.setNtdHideCallback(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (InterstitialAdView.this.adData.isAutoClose()) {
                    InterstitialAdView.this.dismissAd();
                }
                if (InterstitialAdView.this.adData.isShowCloseButton() && view != null) {
                    view.setOnClickListener(null);
                }
            }
        });
        fN adColors = this.adView.getColors();
        Integer color = getBackgroundColorForToolbar();
        // An explicit toolbar background color wins. Otherwise the layout's colors choose a
        // background from whether it needs full screen or is an AdRootLayout.
        if (color == null) {
            qc.A0O(this, adColors.getBackgroundColor(this.adView != null && (this.adView.isFullscreenRequired() || (this.adView instanceof AdRootLayout))));
        } else {
            qc.A0O(this, color.intValue());
        }
        this.toolbar.setFullscreen(this.adView.isFullscreenRequired());
        this.toolbar.A0D(adColors, El.A05(this.adData));
        setContentContainer(this.adView);
        if (this.contentContainer != null) {
            // Index 0 puts the content below the toolbar, which onAdStart adds afterwards.
            addView(this.contentContainer, 0, FullScreenAdView.fullScreenLayoutParams);
        }
        setUpFullscreenMode(this.adView != null && this.adView.isFullscreenRequired());
    }

    /**
     * True only for preload2 ads that are not end-card-only.
     */
    private boolean isSkipEnabled() {
        return this.adData.isPreload2() && !this.adData.A32().isEndCardOnly();
    }

    /**
     * Does nothing when no delay timer is set, so repeated calls have no effect.
     */
    private void cancelDelayTimer() {
        if (this.delayTimer != null) {
            this.delayTimer.A06();
            this.timers.remove(this.delayTimer);
            this.delayTimer = null;
        }
    }

    /**
     * isFinished is set for every config, but the event dispatch and loader cancel happen only
     * when a loader exists, which means FG configs.
     */
    private void finishAd() {
        this.isFinished.set(true);
        if (this.contentLoader != null) {
            this.activityListener.dispatchEvent(this.config.getEventKey());
            this.contentLoader.cancel();
        }
    }

    @Override
    public final r2 createToolbar() {
        r2 createToolbar = super.createToolbar();
        // The toolbar gets a click listener only when the CTA banner is shown.
        if (this.adData.isShowCtaBanner()) {
            createToolbar.setOnClickListener(new EndCardClickListener2(this));
        }
        return createToolbar;
    }

    @Override
    public final boolean isFullscreenAd() {
        // False before any layout exists; otherwise the layout's consumeBack(false) gives the
        // answer.
        return this.adView != null && this.adView.consumeBack(false);
    }

    @Override
    public final boolean isFullscreenMode() {
        // True when any of the three ad flags is set.
        return this.adData.isAutoRefreshFlag() || this.adData.isEnabledState() || this.adData.isShowCta();
    }

    /**
     * Does nothing without a layout. The skip path dismisses, cancels the delay timer and shows
     * action mode 0 once finished. End-card-only ads with reset on close are reset and dismissed.
     * Any other ad is dismissed unless expansion is allowed or the CTA lookup reports CONSUMED or
     * DELAYED.
     */
    @Override
    public final void onAdLayoutReady() {
        if (this.adView != null) {
            this.adPlacement.A04(AdEventType.LAYOUT_READY, null);
            this.clicked = true;
            if (isSkipEnabled()) {
                if (this.adData.A32().shouldHideToolbar()) {
                    this.adView.consumeBack(false);
                }
                this.adView.findCtaButton(decode(0, 10, 41));
                dismissAd();
                cancelDelayTimer();
                if (this.isFinished.get()) {
                    this.toolbar.setToolbarActionMode(0);
                }
                return;
            }
            if (this.adData.isResetOnClose() && this.adData.A32().isEndCardOnly()) {
                this.adView.onReset();
                dismissAd();
                return;
            }
            ActionResult actionResult = this.adView.findCtaButton(decode(15, 4, 84));
            // For example, with expansion not allowed, a CONSUMED result keeps the ad open and any
            // other result dismisses it.
            if (!this.adData.isAllowExpand() && actionResult != ActionResult.CONSUMED && actionResult != ActionResult.DELAYED) {
                dismissAd();
            }
        }
    }

    /**
     * Sets isShown before tryStart, so the start can happen here if isReady is already true. The
     * forced wait is computed again here, so DEFAULT_FORCE_TIME can be sent again.
     */
    @Override
    public final void onAdFailedToLoad() {
        qc.A0M(this.adView);
        qc.A0M(this.toolbar);
        this.isShown.set(true);
        tryStart();
        int forceSeconds = getEffectiveForceTimeSeconds();
        int closeSeconds = this.adData.A32().A0I().A02();
        if (forceSeconds > 0) {
            if (this.adView != null) {
                BaseAdLayout currentView = this.adView;
                if (checkValues[5].charAt(31) != 'N') {
                    throw new RuntimeException();
                }
                checkValues[5] = "InnCWjgAzy1Ng21MZZ8xI6Z1vcuYV5SN";
                currentView.onHide();
            }
            // The forced countdown drives the timer view and calls ForceCloseCallback and
            // ToolbarCloseCallback; it goes into timers so lifecycle methods reach it.
            this.timers.add(startCountdownWithProgress(forceSeconds, new ForceCloseCallback(this, forceSeconds), this.timer, new ToolbarCloseCallback(this)));
            // With force 5: close 3 starts a 3-second skip timer, with the spinner hidden, unless
            // skip is enabled. Close 0, or close 5 or more, hides the toolbar action. A negative
            // close such as -1 passes the outer check but not the inner one, so neither happens.
            if (closeSeconds != 0 && closeSeconds < forceSeconds) {
                if (closeSeconds > 0 && !isSkipEnabled()) {
                    this.toolbar.setProgressSpinnerInvisible(true);
                    this.timers.add(startCountdownTimer(closeSeconds, new SkipTimerCallback(this), null));
                }
            } else {
                this.toolbarHidden = true;
                this.toolbar.setToolbarActionMode(8);
            }
        } else {
            // With no forced wait, the close style comes from the layout and the ad finishes at
            // once.
            this.toolbar.setToolbarActionMode(getCloseButtonStyle());
            finishAd();
        }
    }

    /**
     * Registers the visibility listener on the host, then builds the layout for the host's current
     * orientation.
     */
    @Override
    public final void onAdStart(jY host) {
        host.A0A(this.visibilityListener);
        setupToolbar(host.A05().getResources().getConfiguration().orientation);
        if (isFullscreenMode()) {
            qc.A0K(this.toolbar);
        }
        boolean fullscreenMode = isFullscreenMode();
        if (checkValues[7].length() == 19) {
            String[] strArr = checkValues;
            strArr[1] = "eIrljY9WLCj2qZVYxAY";
            strArr[3] = "cN2qfG";
            FrameLayout.LayoutParams params;
            // In full-screen mode the toolbar spans the width (-1 is MATCH_PARENT) and wraps its
            // height (-2 is WRAP_CONTENT). Its margins are the toolbar's requested margins, or
            // only pv.toolbarTopMargin at the top when it requests none.
            if (fullscreenMode) {
                params = new FrameLayout.LayoutParams(-1, -2);
                Rect margins = this.toolbar.getRequestedMargins();
                if (margins == null) {
                    params.setMargins(0, pv.toolbarTopMargin, 0, 0);
                } else if (checkValues[6].charAt(27) != checkValues[2].charAt(27)) {
                    String[] strArr2 = checkValues;
                    strArr2[0] = "kD9MFQRuMfEwIMuparMuFvmLXjVrNoLK";
                    strArr2[4] = "8tRwa2zHQDKU02uvOr7MIFjDGekFRcgq";
                    params.setMargins(margins.left, margins.top, margins.right, margins.bottom);
                } else {
                    String[] strArr3 = checkValues;
                    strArr3[1] = "1QUiUzza5altpTl6Wm0";
                    strArr3[3] = "RDlmq9";
                    params.setMargins(margins.left, margins.top, margins.right, margins.bottom);
                }
            } else {
                int toolbarHeight = this.toolbar.getToolbarHeight();
                // Otherwise the toolbar gets a fixed height equal to its own toolbar height.
                params = new FrameLayout.LayoutParams(-1, toolbarHeight);
            }
            r2 adToolbar = this.toolbar;
            if (checkValues[6].charAt(27) == checkValues[2].charAt(27)) {
                String[] strArr4 = checkValues;
                strArr4[0] = "fkMlabU8sQnoX87MnrY1Pev3S4jiVWdQ";
                strArr4[4] = "bfzZB4DobhU3EGIatrsc2EQHdnYavGAY";
                // The toolbar is added after the content, so it draws above it.
                addView(adToolbar, params);
                ViewUtils.invalidateLayout(this.adView);
                ViewUtils.invalidateLayout(this.toolbar);
                return;
            }
        }
        throw new RuntimeException();
    }

    @Override
    public final void onDestroy() {
        // Calls A06 on every countdown in timers before releasing the views.
        for (pi adCountdownTimer : this.timers) {
            adCountdownTimer.A06();
        }
        // The image is removed from the ad view manager only when AdClickUtils.canOpenUrl allows
        // it.
        if (AdClickUtils.canOpenUrl(this.context)) {
            this.context.getAdViewManager().removeView(this.imageView);
        }
        BaseAdLayout currentView = this.adView;
        if (checkValues[1].length() == checkValues[3].length()) {
            throw new RuntimeException();
        }
        String[] strArr = checkValues;
        strArr[1] = "TUlRzJZbxFgmcKRHhm4";
        strArr[3] = "GjzV0D";
        if (currentView != null) {
            this.adView.pauseAd();
        }
        super.onDestroy();
    }

    @Override
    public final void AGF(boolean windowHasFocus) {
        // Calls A06 on every countdown and A07 on the countdown view, then passes the focus flag
        // to the layout.
        for (pi adCountdownTimer : this.timers) {
            adCountdownTimer.A06();
        }
        if (this.timer != null) {
            this.timer.A07();
        }
        if (this.adView != null) {
            this.adView.onWindowFocusChanged(windowHasFocus);
        }
    }

    @Override
    public final void AGp(boolean shouldAutoplay) {
        // Calls A07 on every countdown in timers and passes the autoplay flag to the layout.
        for (pi adCountdownTimer : this.timers) {
            adCountdownTimer.A07();
        }
        if (this.adView != null) {
            this.adView.setAutoplayEnabled(shouldAutoplay);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration that) {
        super.onConfigurationChanged(that);
        // End-card-only ads and full-screen mode keep their current layout; every other ad is
        // rebuilt for the new orientation.
        if (!this.adData.A32().isEndCardOnly() && !isFullscreenMode()) {
            setupToolbar(that.orientation);
        }
    }

    /**
     * Whichever of isReady and isShown is set last triggers the start, so the two events may
     * arrive in either order.
     */
    private void tryStart() {
        if (this.isReady.get() && this.isShown.get()) {
            startAdOnce();
        }
    }

    /**
     * Runs from the static initializer, so the table is filled before any decode call.
     */
    public static void initEncodedBytes() {
        encodedBytes = new byte[]{-60, -51, -48, -63, -61, -62, -67, -52, -46, -62, -6, -2, -14, -8, -10, -4, -12, -14, -7};
    }

    // Decodes a slice of encodedBytes by subtracting the key and a fixed offset.
    public static String decode(int length, int that, int what) {
        // length is the start index, that is the slice size and what is the key. For example,
        // decode(10, 5, 92) copies indices 10 to 14 and subtracts 145 from each byte; the cast
        // wraps any overflow.
        byte[] bArr = Arrays.copyOfRange(encodedBytes, length, length + that);
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = (byte) (bArr[i] - what - 53);
        }
        return new String(bArr);
    }

    /**
     * Public static accessors let other classes call these private methods and read or write these
     * fields.
     */
    public static void checkStart(InterstitialAdView that) {
        that.tryStart();
    }

    public static void finishAdFor(InterstitialAdView that) {
        that.finishAd();
    }

    public static int getCloseStyleFor(InterstitialAdView that) {
        return that.getCloseButtonStyle();
    }

    public static BaseAdLayout getAdView(InterstitialAdView that) {
        return that.adView;
    }

    public static void startDelayTimerFor(InterstitialAdView that, int startDelaySeconds) {
        that.startDelayTimer(startDelaySeconds);
    }

    public static boolean getClicked(InterstitialAdView that) {
        return that.clicked;
    }

    /**
     * Returns the value it stored.
     */
    public static boolean setClicked(InterstitialAdView that, boolean what) {
        that.clicked = what;
        return what;
    }

    public static boolean isSkipEnabledFor(InterstitialAdView that) {
        return that.isSkipEnabled();
    }

    public static AtomicBoolean getIsFinished(InterstitialAdView that) {
        return that.isFinished;
    }

    public static AtomicBoolean getIsReady(InterstitialAdView that) {
        return that.isReady;
    }
}
