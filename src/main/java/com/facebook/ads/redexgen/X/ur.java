/*
 * Each layout reads what it needs through the getters. The fields are set once by the constructor
 * and never change. Only A00(), A09() and getTopOffset() compute anything: they ask the context,
 * the ad data or the toolbar on every call. So nothing derived is cached.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * What a template layout (un, Ef and their subclasses) is built from (adview calls it
 * AdRenderContext): the SDK context, its event manager, the ad data, the host's listener, the
 * content view to show, and the viewability checker and touch recorder its CTA button reports
 * with. The orientation (A00) is the context's, 1 for portrait. The host may also hand in its
 * toolbar (A0B), its timer bar (A0E), the ad's event dispatcher (A08) and click action (A04).
 */
public final class ur {
    public final Hi A00;
    public final nG A01;
    public final LA A02;
    public final r9 A03;
    public final View A04;
    public final c2 A05;
    public final qT A06;
    public final r2 A07;
    public final Am A08;
    public final nO A09;
    public final ef A0A;

    /**
     * This short form is for hosts without a toolbar, timer bar, event dispatcher or click action.
     * Those four fields stay null, so A0B, A0E, A08 and A04 return null and getTopOffset gives 0.
     */
    public ur(Hi context, nG eventManager, LA adData, r9 listener, View content,
            c2 viewabilityChecker, qT touchDataRecorder) {
        this(context, eventManager, adData, listener, content, viewabilityChecker, touchDataRecorder, null,
                null, null, null);
    }

    public ur(Hi context, nG eventManager, LA adData, r9 listener, View content,
            c2 viewabilityChecker, qT touchDataRecorder, r2 toolbar, Am timerView, nO eventDispatcher,
            ef clickAction) {
        this.A07 = toolbar;
        this.A08 = timerView;
        this.A09 = eventDispatcher;
        this.A0A = clickAction;
        this.A00 = context;
        this.A01 = eventManager;
        this.A02 = adData;
        this.A03 = listener;
        this.A04 = content;
        this.A05 = viewabilityChecker;
        this.A06 = touchDataRecorder;
    }

    /**
     * The orientation is read live from Resources rather than stored. After a rotation it returns
     * the new value, for example 2 (landscape in Configuration) instead of 1.
     */
    public final int A00() {
        return this.A00.getResources().getConfiguration().orientation;
    }

    public final View A02() {
        return this.A04;
    }

    // The icon the host asks a video layout to put in its player's corner (_6f): no host in the tree
    // hands one in.
    public final View A03() {
        return null;
    }

    public final ef A04() {
        return this.A0A;
    }

    public final LA A05() {
        return this.A02;
    }

    public final Hi A06() {
        return this.A00;
    }

    public final nG A07() {
        return this.A01;
    }

    public final nO A08() {
        return this.A09;
    }

    /**
     * This value is not stored: every call asks the ad data A02 again, so it follows whatever the
     * ad data returns at that moment.
     */
    public final fT A09() {
        return this.A02.A33();
    }

    public final qT A0A() {
        return this.A06;
    }

    public final r2 A0B() {
        return this.A07;
    }

    public final r9 A0C() {
        return this.A03;
    }

    public final Am A0E() {
        return this.A08;
    }

    public final c2 A0F() {
        return this.A05;
    }

    // What adview/OverlayCtaAdView and LinearCtaAdView ask of it: whether the ad has page details
    // (LA.A35()) to show over the button, the host's second title block (no host in the tree hands
    // one in), and how far their text is pushed down: the toolbar's height, 0 without one.
    public final boolean hasPageDetails() {
        return this.A02.A35() != null;
    }

    public final uV getSecondaryTitle() {
        return null;
    }

    public final int getTopOffset() {
        // A null toolbar is the short constructor's case. With a toolbar, its height is asked on
        // each call, so a toolbar resized after construction is followed.
        return this.A07 == null ? 0 : this.A07.getToolbarHeight();
    }
}
