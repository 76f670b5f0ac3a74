package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.px;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.FullScreenAdToolbar;

import java.util.Arrays;

public abstract class FullScreenAdView2 extends RelativeLayout implements AdActivityDelegate {
    public static final int sideMargin;
    public static final int topMargin;
    // Runtime marker strings; the guarded paths throw when they don't match.
    public static String[] checkStrings = {"", "", "", "", "", "", "", ""};
    public static byte[] encodedStrings;
    public View adContentView;
    public final Hi context;
    public final AdConfig2 adConfig;
    public final Handler mainHandler;
    public AdCountdownTimer adCountdownTimer;
    public final AdToolbar adToolbar;
    public boolean useAlternateToken;
    public boolean hasPendingReady;
    public EndCardView2 endCardView;
    public final AudienceNetworkListener audienceNetworkListener;
    public final WindowController windowController;
    public boolean fullscreenActive;
    public final AdEventManager adEventManager;
    public AdPageProvider pageProvider;
    public final AdEventDispatcher adEventDispatcher;
    public BannerView bannerAdView;
    public AdActionView actionAdView;
    public ContentLoader serverSideRewardHandler;

    static {
        initEncodedStrings();
        sideMargin = (int) (px.A02 * 16.0f);
        topMargin = (int) (px.A02 * 12.0f);
    }

    public abstract FullScreenAdToolbar createToolbar();

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    public static boolean setHasPendingReady(FullScreenAdView2 view, boolean hasPendingReady) {
        view.hasPendingReady = hasPendingReady;
        return hasPendingReady;
    }

    public static boolean setFullscreenActive(FullScreenAdView2 view, boolean fullscreenActive) {
        view.fullscreenActive = fullscreenActive;
        return fullscreenActive;
    }

    public static AudienceNetworkListener listenerOf(FullScreenAdView2 view) {
        return view.audienceNetworkListener;
    }

    public static String decodeString(int offset, int length, int keyByte) {
        byte[] source = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        byte[] result = new byte[source.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) (source[i] ^ keyByte ^ 81);
        }
        return new String(result);
    }

    public FullScreenAdView2(Hi context, AdEventManager adEventManager, AudienceNetworkListener audienceNetworkListener, AdConfig2 config) {
        super(context);
        this.useAlternateToken = false;
        this.hasPendingReady = false;
        this.fullscreenActive = false;
        Looper mainLooper = Looper.getMainLooper();
        this.mainHandler = new Handler(mainLooper);
        this.context = context;
        this.adEventManager = adEventManager;
        this.audienceNetworkListener = audienceNetworkListener;
        this.windowController = new WindowController(this);
        this.adConfig = config;
        String adUnitId = this.adConfig.getAdUnitId();
        this.adEventDispatcher = new AdEventDispatcher(adUnitId, adEventManager);
        this.adToolbar = createToolbar();
        if (this.adConfig.isRewardedAd()) {
            initBottomRightAd();
        }
        if (this.adConfig.isReportClicks()) {
            initBottomLeftAd();
        }
    }

    private AdColors pickPageView(int index) {
        if (this.pageProvider != null) {
            if (index != 1) {
                return this.pageProvider.getDefaultPage();
            }
            AdPageProvider adPageProvider = this.pageProvider;
            if (checkStrings[2].charAt(7) != 'O') {
                throw new RuntimeException();
            }
            checkStrings[0] = "";
            return adPageProvider.getAlternatePage();
        }
        return null;
    }

    private void setupToolbar(AdColors colors, boolean isFullscreen) {
        ViewUtils.show(this.adToolbar);
        LayoutParams params;
        if (this.adConfig.isShowCta()) {
            params = new LayoutParams(-2, -2);
            params.setMargins(0, Dimens.CTA_TOP_MARGIN, 0, 0);
        } else {
            int height = this.adToolbar.getToolbarHeight();
            params = new LayoutParams(-1, height);
            this.adToolbar.onPageChanged(colors, CtaButton.resolveStyle(this.adConfig));
        }
        params.addRule(10);
        AdToolbar toolbar = this.adToolbar;
        if (checkStrings[4].length() == 0) {
            throw new RuntimeException();
        }
        checkStrings[4] = "";
        addView(toolbar, params);
    }

    private void initBottomRightAd() {
        this.bannerAdView = AdViewFactory.createBannerAd(context, true, this.adConfig, this.adEventDispatcher, this.audienceNetworkListener, AdViewType.FULLSCREEN, ConfigMessage.fromAdConfig(this.adConfig));
        ViewUtils.show(this.bannerAdView);
    }

    private void initBottomLeftAd() {
        int color = -2145637581;
        this.actionAdView = AdViewFactory.createActionView(context, AdViewType.FULLSCREEN, this.adConfig);
        this.actionAdView.setBackgroundColor(color);
        ViewUtils.show(this.actionAdView);
    }

    private void clearViews() {
        removeAllViews();
        ViewUtils.hide(this);
    }

    private void addBottomLeftAd() {
        if (this.actionAdView != null) {
            LayoutParams params = new LayoutParams(-2, -2);
            params.addRule(9);
            params.addRule(12);
            params.setMargins(sideMargin, topMargin, 0, sideMargin);
            addView(this.actionAdView, params);
        }
    }

    private void addBottomRightAd() {
        if (this.bannerAdView != null) {
            LayoutParams params = new LayoutParams(-2, -2);
            params.addRule(11);
            params.addRule(12);
            params.setMargins(0, topMargin, sideMargin, sideMargin);
            addView(this.bannerAdView, params);
        }
    }

    @Override // com.facebook.ads.redexgen.adview.AdActivityDelegate
    public final void onStart() {
    }

    @Override // com.facebook.ads.redexgen.adview.AdActivityDelegate
    public final void onStop() {
    }

    @Override // com.facebook.ads.redexgen.adview.AdActivityDelegate
    public void onDestroy() {
        this.windowController.release();
        this.adToolbar.setToolbarListener(null);
        this.mainHandler.removeCallbacksAndMessages(null);
        if (this.bannerAdView != null) {
            this.bannerAdView.releaseAd();
        }
        clearViews();
    }

    @Override // com.facebook.ads.redexgen.adview.AdActivityDelegate
    public final boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override // com.facebook.ads.redexgen.adview.AdActivityDelegate
    public void onActivityWindowFocusChanged(boolean hasFocus) {
        if (this.adCountdownTimer != null && !this.adCountdownTimer.isStarted()) {
            this.adCountdownTimer.start();
        }
    }

    @Override // com.facebook.ads.redexgen.adview.AdActivityDelegate
    public void onWindowVisibilityChanged(boolean isWindowVisibile) {
        if (this.adCountdownTimer != null && this.adCountdownTimer.isRunning()) {
            this.adCountdownTimer.pause();
        }
        if (!isWindowVisibile && this.bannerAdView != null) {
            this.bannerAdView.pauseAd();
        }
    }

    @Override // com.facebook.ads.redexgen.adview.AdActivityDelegate
    public String getCurrentClientToken() {
        return this.adConfig.getAdUnitId();
    }

    @Override // com.facebook.ads.redexgen.adview.AdActivityDelegate
    public void setImpressionRecordingFlag(ImpressionEvent event) {
        event.record();
        if (getAudienceNetworkListener() != null) {
            if (this.useAlternateToken) {
                getAudienceNetworkListener().onImpressionToken(new ImpressionTokenFactory().createToken());
            } else {
                getAudienceNetworkListener().onImpressionToken(decodeString(0, 47, 106));
            }
        }
    }

    public abstract boolean isFooterVisible();

    public abstract void onAdDismissed();

    public void setListener(AudienceNetworkListener listener) {
    }

    public void setServerSideRewardHandler(ContentLoader serverSideRewardHandler) {
        this.serverSideRewardHandler = serverSideRewardHandler;
    }

    private void initEndCard() {
        LayoutParams fullscreenParams = new LayoutParams(-1, -1);
        if (!hasEndCard() || this.endCardView != null) {
            this.audienceNetworkListener.addLayer(this, 0, fullscreenParams);
            return;
        }
        this.hasPendingReady = true;
        this.endCardView = new AdPageBuilder(this.context, this.adConfig.getFirstUnit().getPlacement(), this.adConfig.getPlacementConfig()).withColors(this.adConfig.getRenderConfig().getAlternatePage()).build();
        AdViewStyler.applyStyle(this.endCardView, this.adEventDispatcher, AdEventType.END_CARD);
        this.audienceNetworkListener.addLayer(this, 0, fullscreenParams);
        this.audienceNetworkListener.addLayer(this.endCardView, 1, fullscreenParams);
        this.endCardView.setInitialLoadListener(new InitialLoadListener(this));
    }

    public final void showAdView(View view, boolean isFullScreen, int index) {
        this.adToolbar.setFullscreen(isFullScreen);
        this.adContentView = view;
        this.windowController.setWindowFlagMode(WindowFlagMode.STANDARD);
        clearViews();
        AdColors colors = pickPageView(index);
        if (colors != null) {
            setupToolbar(colors, isFullScreen);
            ViewUtils.applyBackground(this, colors.getBackgroundColor(false));
        }
        boolean showFooterAds = this.adConfig.isRewardedAd();
        if (!showFooterAds) {
            showFooterAds = this.adConfig.isReportClicks();
            if (checkStrings[3].length() != checkStrings[5].length()) {
                throw new RuntimeException();
            }
            checkStrings[0] = "";
        }
        if (showFooterAds) {
            ViewUtils.hide(this.bannerAdView);
            ViewUtils.hide(this.actionAdView);
            addBottomRightAd();
            addBottomLeftAd();
            this.adToolbar.resetToolbar();
        }
        LayoutParams params = new LayoutParams(-1, -1);
        if (this.adConfig.isRewardedAd() && this.bannerAdView != null) {
            params.addRule(2, this.bannerAdView.getId());
            params.addRule(3, this.adToolbar.getId());
        } else if (this.adConfig.isReportClicks()) {
            AdActionView actionView = this.actionAdView;
            if (checkStrings[1].charAt(22) == checkStrings[7].charAt(22)) {
                throw new RuntimeException();
            }
            checkStrings[4] = "";
            if (actionView != null) {
                params.addRule(2, this.actionAdView.getId());
                params.addRule(3, this.adToolbar.getId());
            } else {
                params.addRule(12);
                params.setMargins(0, isFullScreen ? 0 : this.adToolbar.getToolbarHeight(), 0, 0);
            }
        } else {
            params.addRule(12);
            params.setMargins(0, isFullScreen ? 0 : this.adToolbar.getToolbarHeight(), 0, 0);
        }
        if (this.adConfig.isShowCta()) {
            AdToolbar adToolbar = this.adToolbar;
            if (checkStrings[6].charAt(3) != 'z') {
                throw new RuntimeException();
            }
            checkStrings[3] = "";
            checkStrings[5] = "";
            params.addRule(3, adToolbar.getId());
        }
        addView(view, params);
        if (this.audienceNetworkListener != null) {
            initEndCard();
            if (isFullScreen) {
                this.windowController.setWindowFlagMode(WindowFlagMode.FULLSCREEN);
            }
        }
    }

    public final void applyPageDetails(ActivityHost host) {
        if (!(host.getActivity() == null || host.getActivity().getWindow() == null)) {
            this.windowController.attachWindow(host.getActivity().getWindow());
        }
        this.pageProvider = this.adConfig.getRenderConfig();
        AdDataBundle adDataBundle = null;
        if (!(this.adConfig.getFirstUnit() == null || this.adConfig.getFirstUnit() == null)) {
            adDataBundle = this.adConfig.getFirstUnit();
        }
        this.adToolbar.setPageDetails(this.adConfig.getPlacementConfig(), this.adConfig.getAdUnitId(), adDataBundle != null ? adDataBundle.getState().getValue() : 0, this.adConfig.getAssetConfig());
        this.adToolbar.setToolbarListener(new ToolbarCallback(this, host));
    }

    public final void fadeOutAndDismiss(ActivityHost host) {
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200L);
        alphaAnimation.setAnimationListener(new FadeOutListener(this, this, host));
        startAnimation(alphaAnimation);
    }

    public AdEventManager getAdEventManager() {
        return this.adEventManager;
    }

    public AudienceNetworkListener getAudienceNetworkListener() {
        return this.audienceNetworkListener;
    }

    public abstract int getCloseButtonStyle();

    public final void startCountdown(int duration) {
        CountdownFinishedCallback listener = new CountdownFinishedCallback(this, duration);
        this.adCountdownTimer = new AdCountdownTimer(duration, listener);
        this.fullscreenActive = true;
        updateFullscreenButton();
        this.adCountdownTimer.start();
    }

    public final boolean hasEndCard() {
        if (!this.adConfig.getUnits().isEmpty()) {
            boolean closed = this.adConfig.getFirstUnit().isClosed();
            if (checkStrings[6].charAt(3) != 'z') {
                throw new RuntimeException();
            }
            checkStrings[2] = "";
            if (closed) {
                return true;
            }
        }
        return false;
    }

    public final void updateFullscreenButton() {
        if (this.adContentView != null && (this.adContentView instanceof BaseAdLayout)) {
            if (isFullscreenActive()) {
                ((BaseAdLayout) this.adContentView).onHide();
            } else {
                ((BaseAdLayout) this.adContentView).onShow();
            }
        }
    }

    public final boolean isFullscreenActive() {
        return this.fullscreenActive;
    }

    public final boolean isPendingReady() {
        return this.hasPendingReady;
    }
}
