/*
 * Abstract full-screen ad container that subclasses complete through the abstract hooks. The
 * constructor assigns the collaborators, gives impressionTracker a weak link to a
 * FullScreenTrackingListener, builds the toolbar and starts the window controller in qN.A03. ABc
 * then attaches the view through activityListener, runs onAdStart, and either adds an rp-built
 * view or calls onAdLayoutReady. The countdown helpers pair pi with CountdownProgressTimer or
 * CountdownProgressListener to move toolbar progress, and onDestroy calls A03 on the window
 * controller before posting touch and impression data for the ad's token.
 */
package com.facebook.ads.redexgen.adview;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.FullScreenAdToolbar;
import com.facebook.ads.redexgen.X.Am;
import com.facebook.ads.redexgen.X.D9;
import com.facebook.ads.redexgen.X.DA;
import com.facebook.ads.redexgen.X.DB;
import com.facebook.ads.redexgen.X.El;
import com.facebook.ads.redexgen.X.Fl;
import com.facebook.ads.redexgen.X.Fy;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.LA;
import com.facebook.ads.redexgen.X.c2;
import com.facebook.ads.redexgen.X.c3;
import com.facebook.ads.redexgen.X.fE;
import com.facebook.ads.redexgen.X.fH;
import com.facebook.ads.redexgen.X.jY;
import com.facebook.ads.redexgen.X.kz;
import com.facebook.ads.redexgen.X.nG;
import com.facebook.ads.redexgen.X.nN;
import com.facebook.ads.redexgen.X.nO;
import com.facebook.ads.redexgen.X.nQ;
import com.facebook.ads.redexgen.X.oq;
import com.facebook.ads.redexgen.X.pi;
import com.facebook.ads.redexgen.X.pv;
import com.facebook.ads.redexgen.X.qN;
import com.facebook.ads.redexgen.X.qO;
import com.facebook.ads.redexgen.X.qT;
import com.facebook.ads.redexgen.X.r2;
import com.facebook.ads.redexgen.X.r7;
import com.facebook.ads.redexgen.X.r9;
import com.facebook.ads.redexgen.X.rA;
import com.facebook.ads.redexgen.X.rn;
import com.facebook.ads.redexgen.X.rp;
import com.facebook.ads.redexgen.X.s3;
import com.facebook.ads.redexgen.X.sF;
import com.facebook.ads.redexgen.X.ti;
import com.facebook.ads.redexgen.X.uQ;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public abstract class FullScreenAdView extends FrameLayout implements rA {
    public static byte[] encodedBytes;
    public static String[] encodedStrings = {"", "", "", "", "", "", "", ""};
    /**
     * A single instance shared by all views; -1 is MATCH_PARENT, so the added views fill both
     * width and height.
     */
    public static final RelativeLayout.LayoutParams fullScreenLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
    public final c2 impressionTracker;
    public ViewGroup contentContainer;
    public final kz adController;
    public final LA adData;
    public final nO adPlacement;
    public final nG eventBus;
    public final r9 activityListener;
    public final qO fullscreenMode;
    public final s3 config;
    public final Hi context;
    public final c3 trackingListener;
    public final r2 toolbar;
    public final qT touchHelper;
    /**
     * Set only by buildToolbar, when A32().A0I().A02() is 0, which is also the case that starts
     * the toolbar in action mode 8.
     */
    public boolean toolbarHidden = false;
    /**
     * Guards startAdOnce so that impressionTracker.A0U runs at most once per instance.
     */
    public boolean viewAttached = false;

    public abstract boolean isFullscreenAd();

    public abstract boolean isFullscreenMode();

    public abstract void onAdFailedToLoad();

    public abstract void onAdLayoutReady();

    public abstract void onAdStart(jY activityHost);

    private void addAdViewIfEnabled() {
        // When A0X is false, no view is added and onAdLayoutReady is called right away. Otherwise
        // the rp-built view is registered with nQ under nN.A0U, added at full size and given a DB
        // listener, and onAdLayoutReady is not called from here.
        if (this.adData.A32().A0X()) {
            rn endCardView = new rp(this.context, this.adData.A32().A0J(), this.adData.A35()).A0A(this.adData.A31().A01()).A0F();
            nQ.A04(endCardView, this.adPlacement, nN.A0U);
            addView(endCardView, fullScreenLayoutParams);
            endCardView.A04(new DB(this));
            return;
        }
        onAdLayoutReady();
    }

    private r7 getAppOpenAdVariant() {
        // equals is exact and case-sensitive, so any other A1U value gives A08.
        if (this.adData.A1U().equals(decode(0, 5, 98))) {
            return r7.A07;
        }
        return r7.A08;
    }

    public final void handleToolbarAction() {
        // Mode 8 is the mode buildToolbar sets together with toolbarHidden; handling an action
        // switches it to mode 2 before the ad data is reset.
        if (this.toolbar.getToolbarActionMode() == 8) {
            r2 adToolbar = this.toolbar;
            if (encodedStrings[6].charAt(27) != encodedStrings[2].charAt(27)) {
                throw new RuntimeException();
            }
            encodedStrings[3] = "";
            encodedStrings[7] = "";
            adToolbar.setToolbarActionMode(2);
        }
        // After the mode change, A0T(0) is applied to A07 when it exists, then A3D(false) and
        // A0N(-1) are applied, in that order. Both encodedStrings branches end in the same A0N
        // call.
        if (this.adData.A32().A0I().A07() != null) {
            fH details = this.adData.A32().A0I();
            if (encodedStrings[4].length() != 31) {
                encodedStrings[6] = "";
                encodedStrings[2] = "";
                details.A07().A0T(0);
            } else {
                throw new RuntimeException();
            }
        }
        this.adData.A3D(false);
        fE adSettings = this.adData.A32();
        if (encodedStrings[1].length() != encodedStrings[0].length()) {
            encodedStrings[1] = "";
            encodedStrings[0] = "";
            adSettings.A0N(-1);
        } else {
            encodedStrings[3] = "";
            encodedStrings[7] = "";
            adSettings.A0N(-1);
        }
    }

    public final void setContentContainer(ViewGroup contentContainer) {
        // For A2D ads with variant A07, the given container is wrapped in a uQ with radius pv.A0y.
        // Later reads of contentContainer then see the wrapper, with the argument inside it, not
        // the argument itself.
        if (this.adData.A2D() && getAppOpenAdVariant() == r7.A07) {
            uQ roundedContainer = new uQ(this.context);
            roundedContainer.setRadius(pv.A0y);
            roundedContainer.addView(contentContainer, new ViewGroup.LayoutParams(-1, -1));
            this.contentContainer = roundedContainer;
            return;
        }
        this.contentContainer = contentContainer;
    }

    public final pi startCountdownTimer(int duration, oq onCountdownFinished, Am timer) {
        // The same duration goes to pi and to the listener, so the toolbar fraction reaches 0 when
        // a tick reports the full duration. A07 is called on the new pi before it is returned.
        pi countdown = new pi(duration, new CountdownProgressTimer(this, duration, timer, onCountdownFinished));
        countdown.A07();
        return countdown;
    }

    public final pi startCountdownWithProgress(int duration, oq onCountdownFinished, Am timer, sF progressCallback) {
        CountdownProgressListener countdownProgressListener = new CountdownProgressListener(this, duration, timer, progressCallback, onCountdownFinished);
        // Same as startCountdownTimer, except that progressCallback also receives each remaining
        // amount.
        pi countdown = new pi(duration, countdownProgressListener);
        countdown.A07();
        return countdown;
    }

    public r2 createToolbar() {
        r2 adToolbar;
        // There are three cases: fullscreen mode with A2D gives an Fy built with the variant, the
        // ad data, 8 and a DA listener; fullscreen mode without A2D gives Fl; and any other case
        // gives FullScreenAdToolbar. It runs from the constructor, so an override runs before any
        // subclass fields are assigned.
        if (isFullscreenMode()) {
            if (this.adData.A2D()) {
                adToolbar = new Fy(this.context, getAppOpenAdVariant(), this.adData, 8, new DA(this));
            } else {
                adToolbar = new Fl(this.context, this.adData, 1);
            }
        } else {
            adToolbar = new FullScreenAdToolbar(this.context, this.activityListener, this.adPlacement, 1, this.adData.A2u(), this.adData.A2e());
        }
        return adToolbar;
    }

    public void applyToolbarMargins() {
        // Margins apply only to A2D ads, and only when the toolbar reports non-null requested
        // margins. The cast below needs the toolbar to already carry FrameLayout.LayoutParams, or
        // a ClassCastException is thrown.
        if (!this.adData.A2D()) {
            return;
        }
        r2 adToolbar = this.toolbar;
        int i2 = encodedStrings[4].length();
        if (i2 == 31) {
            throw new RuntimeException();
        }
        encodedStrings[4] = "";
        Rect requestedMargins = adToolbar.getRequestedMargins();
        if (requestedMargins == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.toolbar.getLayoutParams();
        layoutParams.setMargins(requestedMargins.left, requestedMargins.top, requestedMargins.right, requestedMargins.bottom);
        this.toolbar.setLayoutParams(layoutParams);
    }

    public Integer getBackgroundColorForToolbar() {
        // Returns null for non-A2D ads; otherwise it returns A03 of the variant chosen by
        // getAppOpenAdVariant.
        if (!this.adData.A2D()) {
            return null;
        }
        r7 appOpenAdVariant = getAppOpenAdVariant();
        int i = encodedStrings[4].length();
        if (i == 31) {
            throw new RuntimeException();
        }
        encodedStrings[1] = "";
        encodedStrings[0] = "";
        return appOpenAdVariant.A03;
    }

    @Override
    public String getCurrentClientToken() {
        return this.adData.A37();
    }

    @Override
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        // Returns false for every request code and result.
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Repeats the API 35 setFitsSystemWindows step from the constructor and recomputes toolbar
        // margins after every configuration change.
        if (!isFullscreenMode() && Build.VERSION.SDK_INT >= 35) {
            setFitsSystemWindows(true);
        }
        applyToolbarMargins();
        if (encodedStrings[4].length() == 31) {
            throw new RuntimeException();
        }
        encodedStrings[3] = "";
        encodedStrings[7] = "";
    }

    @Override
    public void onDestroy() {
        // A03 runs even when the token is null or empty; the touch and impression summary is
        // posted to eventBus only for a non-empty A37 token.
        this.fullscreenMode.A03();
        if (TextUtils.isEmpty(this.adData.A37())) {
            return;
        }
        this.eventBus.ABt(this.adData.A37(), new ti().A05(this.impressionTracker).A04(this.touchHelper).A07());
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every intercepted touch reaches touchHelper first, while the return value stays the
        // FrameLayout default, so touch dispatch to children is unchanged.
        this.touchHelper.A06(this.context, ev, this, this);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    public void setListener(r9 listener) {
    }

    public void setUpFullscreenMode(boolean fullScreenMode) {
        // true maps to qN.A04 and false to qN.A03, the mode the constructor starts in.
        qN mode = fullScreenMode ? qN.A04 : qN.A03;
        qO windowController = this.fullscreenMode;
        if (encodedStrings[3].length() != encodedStrings[7].length()) {
            throw new RuntimeException();
        }
        encodedStrings[6] = "";
        encodedStrings[2] = "";
        windowController.A05(mode);
    }

    public final void startAdOnce() {
        // Only the first call reaches A0U; later calls find viewAttached set and do nothing.
        if (!this.viewAttached) {
            this.impressionTracker.A0U();
            this.viewAttached = true;
        }
    }

    @Override
    public final void AKD(Bundle bundle) {
    }

    @Override
    public final void ABc(Intent intent, Bundle bundle, jY activityHost) {
        // The steps run in this order: the view is attached through A4V, then the subclass's
        // onAdStart runs, and only then does addAdViewIfEnabled add the extra view or call
        // onAdLayoutReady.
        this.activityListener.A4V(this, fullScreenLayoutParams);
        onAdStart(activityHost);
        addAdViewIfEnabled();
    }

    public FullScreenAdView(Hi context, s3 config, nG eventManager, LA adData, kz adController, r9 activityListener) {
        super(context);
        // c2 receives this listener only through a WeakReference, so this strong field is what
        // keeps the listener reachable for as long as the view exists.
        this.trackingListener = new FullScreenTrackingListener(this);
        this.touchHelper = new qT();
        this.viewAttached = false;
        this.context = context;
        this.config = config;
        this.eventBus = eventManager;
        this.adData = adData;
        this.adController = adController;
        this.activityListener = activityListener;
        // nO is built from A37 and eventBus, so adData and eventBus must be assigned before this
        // line.
        this.adPlacement = new nO(this.adData.A37(), this.eventBus);
        WeakReference weakReference = new WeakReference(this.trackingListener);
        this.impressionTracker = new c2(this, 1, weakReference, this.context);
        this.impressionTracker.A0W(this.adData.A1J());
        this.impressionTracker.A0X(this.adData.A1K());
        // buildToolbar calls the overridable createToolbar and isFullscreenMode here, before any
        // subclass constructor body has run.
        this.toolbar = buildToolbar();
        this.fullscreenMode = new qO(this);
        // Starts in the same mode that setUpFullscreenMode(false) selects.
        this.fullscreenMode.A05(qN.A03);
        if (!isFullscreenMode() && Build.VERSION.SDK_INT >= 35) {
            setFitsSystemWindows(true);
        }
    }

    private r2 buildToolbar() {
        r2 createToolbar = createToolbar();
        createToolbar.setFullscreen(true);
        // Read once and used both for setPageDetails and for the negative-delay check below.
        int remainingCtaDelayTime = this.adData.A32().A0I().A04();
        createToolbar.setPageDetails(this.adData.A35(), this.adData.A37(), remainingCtaDelayTime, this.adData.A36());
        createToolbar.A0D(this.adData.A31().A01(), El.A05(this.adData));
        // An A02 of 0 sets mode 8; otherwise a negative delay with A0T set gives mode 4; in any
        // other case the toolbar keeps its initial mode. Separately, any non-negative A02 hides
        // the spinner, so 0 does both.
        if (this.adData.A32().A0I().A02() == 0) {
            this.toolbarHidden = true;
            createToolbar.setToolbarActionMode(8);
        } else if (remainingCtaDelayTime < 0 && this.adData.A32().A0T()) {
            int i = encodedStrings[5].length();
            if (i != 4) {
                throw new RuntimeException();
            }
            encodedStrings[5] = "";
            createToolbar.setToolbarActionMode(4);
        }
        if (this.adData.A32().A0I().A02() >= 0) {
            createToolbar.setProgressSpinnerInvisible(true);
        }
        createToolbar.setToolbarListener(new D9(this));
        return createToolbar;
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
    }

    static {
        initEncodedBytes();
    }

    // Decodes a slice of encodedBytes with an XOR key
    public static String decode(int start, int length, int key) {
        // The slice is a copy, so encodedBytes is left unchanged, and new String uses the platform
        // default charset.
        byte[] bArr = Arrays.copyOfRange(encodedBytes, start, start + length);
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = (byte) (bArr[i] ^ key ^ 80);
        }
        return new String(bArr);
    }
}
