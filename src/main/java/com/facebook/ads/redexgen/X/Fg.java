/*
 * Lays out a full-screen ad made of a toolbar, optional footer ads, a content view and an optional
 * end card, and hands them to the r9 listener. The constructor takes the toolbar from A0g() and
 * builds footer views when LA's A3F or A3U flag is set. A0l then binds the host window, the page
 * provider A07 and the toolbar listener, and A0k clears and rebuilds the children around a content
 * view. A0j starts a countdown that sets fullscreenActive, which updateFullscreenButton mirrors on
 * an Ef content view, and onDestroy tears everything down.
 */
package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.FullScreenAdToolbar;

import java.util.Arrays;

public abstract class Fg extends RelativeLayout implements rA {
    /**
     * Footer margins in pixels are 16 and 12 times px.A02, truncated by the int cast; with px.A02
     * = 2.5 they come out as 40 and 30.
     */
    public static final int sideMargin;
    public static final int topMargin;
    // Runtime marker strings; the guarded paths throw when they don't match.
    public static String[] checkStrings = {"", "", "", "", "", "", "", ""};
    public static byte[] encodedStrings;
    public View adContentView;
    public final Hi A0E;
    public final LA A0D;
    public final Handler mainHandler;
    public pi adCountdownTimer;
    public final r2 A0H;
    /**
     * Picks the text that setImpressionRecordingFlag sends; the constructor is the only place here
     * that assigns it, to false.
     */
    public boolean A09;
    /**
     * True from the end card's creation in initEndCard until its InitialLoadListener runs; A0p
     * reports it.
     */
    public boolean hasPendingReady;
    public rn endCardView;
    public final r9 audienceNetworkListener;
    public final qO windowController;
    public boolean fullscreenActive;
    public final nG A0F;
    /**
     * Set from LA.A31() in A0l. While it is null, pickPageView gives null and A0k adds no toolbar,
     * so A0l has to run before A0k.
     */
    public fA A07;
    public final nO A0G;
    public ss bannerAdView;
    public sw actionAdView;
    public gV A08;

    static {
        initEncodedStrings();
        sideMargin = (int) (px.A02 * 16.0f);
        topMargin = (int) (px.A02 * 12.0f);
    }

    public abstract FullScreenAdToolbar A0g();

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    public static boolean setHasPendingReady(Fg view, boolean hasPendingReady) {
        view.hasPendingReady = hasPendingReady;
        return hasPendingReady;
    }

    public static boolean setFullscreenActive(Fg view, boolean fullscreenActive) {
        view.fullscreenActive = fullscreenActive;
        return fullscreenActive;
    }

    public static r9 listenerOf(Fg view) {
        return view.audienceNetworkListener;
    }

    /**
     * Takes length bytes from offset, XORs each one with keyByte and 81, and builds a String with
     * the platform charset.
     */
    public static String decodeString(int offset, int length, int keyByte) {
        byte[] source = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        byte[] result = new byte[source.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) (source[i] ^ keyByte ^ 81);
        }
        return new String(result);
    }

    /**
     * A0g() is called before any subclass constructor body runs, so an override sees its own
     * fields unset. Footer views are created only for A3F (banner) and A3U (action view) and stay
     * null otherwise; the add methods and onDestroy check for that.
     */
    public Fg(Hi context, nG adEventManager, r9 audienceNetworkListener, LA config) {
        super(context);
        this.A09 = false;
        this.hasPendingReady = false;
        this.fullscreenActive = false;
        Looper mainLooper = Looper.getMainLooper();
        this.mainHandler = new Handler(mainLooper);
        this.A0E = context;
        this.A0F = adEventManager;
        this.audienceNetworkListener = audienceNetworkListener;
        this.windowController = new qO(this);
        this.A0D = config;
        String adUnitId = this.A0D.A37();
        this.A0G = new nO(adUnitId, adEventManager);
        this.A0H = A0g();
        if (this.A0D.A3F()) {
            initBottomRightAd();
        }
        if (this.A0D.A3U()) {
            initBottomLeftAd();
        }
    }

    /**
     * Index 1 selects A07.A00() and any other index A07.A01(); the result is null while A07 is
     * unset.
     */
    private fN pickPageView(int index) {
        if (this.A07 != null) {
            if (index != 1) {
                return this.A07.A01();
            }
            fA adPageProvider = this.A07;
            if (checkStrings[2].charAt(7) != 'O') {
                throw new RuntimeException();
            }
            checkStrings[0] = "";
            return adPageProvider.A00();
        }
        return null;
    }

    /**
     * With a CTA, the toolbar wraps its content and sits pv.A0P below the top. Otherwise it spans
     * the full width at getToolbarHeight() and takes the page colours through A0D. Rule 10
     * (ALIGN_PARENT_TOP) holds in both cases.
     */
    private void setupToolbar(fN colors, boolean isFullscreen) {
        qc.A0M(this.A0H);
        LayoutParams params;
        if (this.A0D.isShowCta()) {
            params = new LayoutParams(-2, -2);
            params.setMargins(0, pv.A0P, 0, 0);
        } else {
            int height = this.A0H.getToolbarHeight();
            params = new LayoutParams(-1, height);
            this.A0H.A0D(colors, El.A05(this.A0D));
        }
        params.addRule(10);
        r2 toolbar = this.A0H;
        if (checkStrings[4].length() == 0) {
            throw new RuntimeException();
        }
        checkStrings[4] = "";
        addView(toolbar, params);
    }

    private void initBottomRightAd() {
        this.bannerAdView = sx.A01(this.A0E, true, this.A0D, this.A0G, this.audienceNetworkListener, sv.A03, su.A00(this.A0D));
        qc.A0M(this.bannerAdView);
    }

    private void initBottomLeftAd() {
        int color = -2145637581;
        this.actionAdView = sx.A02(this.A0E, sv.A03, this.A0D);
        this.actionAdView.setBackgroundColor(color);
        qc.A0M(this.actionAdView);
    }

    /**
     * removeAllViews also drops the footers and the end card, so A0k re-adds them on every call;
     * qc.A0I is then applied to this layout.
     */
    private void clearViews() {
        removeAllViews();
        qc.A0I(this);
    }

    /**
     * Rules 9 and 12 pin the action view bottom-left, with sideMargin at the left and bottom and
     * topMargin above it. Nothing is added when A3U was off at construction.
     */
    private void addBottomLeftAd() {
        if (this.actionAdView != null) {
            LayoutParams params = new LayoutParams(-2, -2);
            params.addRule(9);
            params.addRule(12);
            params.setMargins(sideMargin, topMargin, 0, sideMargin);
            addView(this.actionAdView, params);
        }
    }

    /**
     * Mirrors addBottomLeftAd: rules 11 and 12 pin the banner bottom-right, with sideMargin at the
     * right and bottom.
     */
    private void addBottomRightAd() {
        if (this.bannerAdView != null) {
            LayoutParams params = new LayoutParams(-2, -2);
            params.addRule(11);
            params.addRule(12);
            params.setMargins(0, topMargin, sideMargin, sideMargin);
            addView(this.bannerAdView, params);
        }
    }

    @Override // com.facebook.ads.redexgen.X.rA
    public final void onStart() {
    }

    @Override // com.facebook.ads.redexgen.X.rA
    public final void onStop() {
    }

    /**
     * Runs in this order: the window controller first, then the toolbar listener is cleared,
     * dropping its host, then queued handler work is removed, then the banner gets A0O(), and the
     * children go last.
     */
    @Override // com.facebook.ads.redexgen.X.rA
    public void onDestroy() {
        this.windowController.A03();
        this.A0H.setToolbarListener(null);
        this.mainHandler.removeCallbacksAndMessages(null);
        if (this.bannerAdView != null) {
            this.bannerAdView.A0O();
        }
        clearViews();
    }

    @Override // com.facebook.ads.redexgen.X.rA
    public final boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override // com.facebook.ads.redexgen.X.rA
    public void AGp(boolean hasFocus) {
        // pi.A09 decides which call runs. A07, the call A0j uses to start the timer, runs only
        // while A09 is false, and AGF calls A06 only while it is true.
        if (this.adCountdownTimer != null && !this.adCountdownTimer.A09) {
            this.adCountdownTimer.A07();
        }
    }

    @Override // com.facebook.ads.redexgen.X.rA
    public void AGF(boolean isWindowVisibile) {
        if (this.adCountdownTimer != null && this.adCountdownTimer.A09) {
            this.adCountdownTimer.A06();
        }
        // The banner gets A0P() only when the window becomes invisible.
        if (!isWindowVisibile && this.bannerAdView != null) {
            this.bannerAdView.A0P();
        }
    }

    @Override // com.facebook.ads.redexgen.X.rA
    public String getCurrentClientToken() {
        return this.A0D.A37();
    }

    /**
     * event.A05() runs even when there is no listener. With a listener, A5C receives FG's A8s()
     * (null) when A09 is set, and the decodeString text otherwise.
     */
    public void setImpressionRecordingFlag(qT event) {
        event.A05();
        if (getAudienceNetworkListener() != null) {
            if (this.A09) {
                getAudienceNetworkListener().A5C(new FG().A8s());
            } else {
                getAudienceNetworkListener().A5C(decodeString(0, 47, 106));
            }
        }
    }

    public abstract boolean A0q();

    public abstract void A0i();

    public void setListener(r9 listener) {
    }

    public void setServerSideRewardHandler(gV serverSideRewardHandler) {
        this.A08 = serverSideRewardHandler;
    }

    /**
     * With no end card, or with one already built, only this layout goes to A4V. Otherwise
     * hasPendingReady is set, the end card is built and registered with nQ.A04 under nN.A0U, this
     * layout and then the end card go to A4V with the same full-size params, and
     * InitialLoadListener clears the flag.
     */
    private void initEndCard() {
        LayoutParams fullscreenParams = new LayoutParams(-1, -1);
        if (!hasEndCard() || this.endCardView != null) {
            this.audienceNetworkListener.A4V(this, fullscreenParams);
            return;
        }
        this.hasPendingReady = true;
        this.endCardView = new rp(this.A0E, this.A0D.A32().A0J(), this.A0D.A35()).A0A(this.A0D.A31().A00()).A0F();
        nQ.A04(this.endCardView, this.A0G, nN.A0U);
        this.audienceNetworkListener.A4V(this, fullscreenParams);
        this.audienceNetworkListener.A4V(this.endCardView, fullscreenParams);
        this.endCardView.A04(new InitialLoadListener(this));
    }

    /**
     * Rebuilds the children around view in order: the toolbar when pickPageView(index) gives
     * colours, then the footers, then view, then the end card when there is a listener. Window
     * mode qN.A03 is set first, and qN.A04 replaces it only for full-screen with a listener.
     */
    public final void A0k(View view, boolean isFullScreen, int index) {
        this.A0H.setFullscreen(isFullScreen);
        this.adContentView = view;
        this.windowController.A05(qN.A03);
        clearViews();
        fN colors = pickPageView(index);
        if (colors != null) {
            setupToolbar(colors, isFullScreen);
            qc.A0O(this, colors.A0A(false));
        }
        boolean showFooterAds = this.A0D.A3F();
        if (!showFooterAds) {
            showFooterAds = this.A0D.A3U();
            if (checkStrings[3].length() != checkStrings[5].length()) {
                throw new RuntimeException();
            }
            checkStrings[0] = "";
        }
        if (showFooterAds) {
            // Both footer fields go through qc.A0I before they are added; either one can be null
            // when only one of the two flags is on.
            qc.A0I(this.bannerAdView);
            qc.A0I(this.actionAdView);
            addBottomRightAd();
            addBottomLeftAd();
            this.A0H.resetToolbar();
        }
        // The content fills the parent, below the toolbar (rule 3) and above a footer (rule 2).
        // With no footer it is bottom-aligned with a top margin equal to the toolbar height, or 0
        // in full-screen; a 56 px toolbar gives 56 in windowed mode.
        LayoutParams params = new LayoutParams(-1, -1);
        if (this.A0D.A3F() && this.bannerAdView != null) {
            params.addRule(2, this.bannerAdView.getId());
            params.addRule(3, this.A0H.getId());
        } else if (this.A0D.A3U()) {
            sw actionView = this.actionAdView;
            if (checkStrings[1].charAt(22) == checkStrings[7].charAt(22)) {
                throw new RuntimeException();
            }
            checkStrings[4] = "";
            if (actionView != null) {
                params.addRule(2, this.actionAdView.getId());
                params.addRule(3, this.A0H.getId());
            } else {
                params.addRule(12);
                params.setMargins(0, isFullScreen ? 0 : this.A0H.getToolbarHeight(), 0, 0);
            }
        } else {
            params.addRule(12);
            params.setMargins(0, isFullScreen ? 0 : this.A0H.getToolbarHeight(), 0, 0);
        }
        if (this.A0D.isShowCta()) {
            r2 adToolbar = this.A0H;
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
                this.windowController.A05(qN.A04);
            }
        }
    }

    /**
     * The window is attached only when both the activity and its window exist. The toolbar's third
     * page detail is A32().A0I().A04(), or 0 when A32() is null.
     */
    public final void A0l(jY host) {
        if (!(host.A05() == null || host.A05().getWindow() == null)) {
            this.windowController.attachWindow(host.A05().getWindow());
        }
        this.A07 = this.A0D.A31();
        fE adDataBundle = null;
        if (!(this.A0D.A32() == null || this.A0D.A32() == null)) {
            adDataBundle = this.A0D.A32();
        }
        this.A0H.setPageDetails(this.A0D.A35(), this.A0D.A37(), adDataBundle != null ? adDataBundle.A0I().A04() : 0, this.A0D.A36());
        this.A0H.setToolbarListener(new ToolbarCallback(this, host));
    }

    /**
     * Fades opacity from 1 to 0 over 200 ms; FadeOutListener finishes the activity only once the
     * fade ends.
     */
    public final void fadeOutAndDismiss(jY host) {
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200L);
        alphaAnimation.setAnimationListener(new FadeOutListener(this, this, host));
        startAnimation(alphaAnimation);
    }

    public nG getAdEventManager() {
        return this.A0F;
    }

    public r9 getAudienceNetworkListener() {
        return this.audienceNetworkListener;
    }

    public abstract int getCloseButtonStyle();

    /**
     * fullscreenActive is set and updateFullscreenButton runs before the timer's A07, so an Ef
     * content view is already hidden when the countdown begins.
     */
    public final void A0j(int duration) {
        CountdownFinishedCallback listener = new CountdownFinishedCallback(this, duration);
        this.adCountdownTimer = new pi(duration, listener);
        this.fullscreenActive = true;
        updateFullscreenButton();
        this.adCountdownTimer.A07();
    }

    /**
     * Returns true only when A39() is non-empty and A32().A0X() is true; whenever A39() is
     * non-empty, A32() must not be null.
     */
    public final boolean hasEndCard() {
        if (!this.A0D.A39().isEmpty()) {
            boolean closed = this.A0D.A32().A0X();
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

    /**
     * Only an Ef content view reacts: it gets onHide while fullscreenActive is true and onShow
     * otherwise.
     */
    public final void updateFullscreenButton() {
        if (this.adContentView != null && (this.adContentView instanceof Ef)) {
            if (A0o()) {
                ((Ef) this.adContentView).onHide();
            } else {
                ((Ef) this.adContentView).onShow();
            }
        }
    }

    public final boolean A0o() {
        return this.fullscreenActive;
    }

    public final boolean A0p() {
        return this.hasPendingReady;
    }
}
