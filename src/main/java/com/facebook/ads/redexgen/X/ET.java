/*
 * Builds a vertical browser from a title bar, a progress bar and a web view that fills the rest,
 * all on the render context's Context. Its touch and page listeners (v4, v5, EY) are built with
 * this view and work on it only through the static helpers. Those helpers cover a float and two
 * counters, an expanded flag, four further flags, the children, and forwarding events through the
 * EventLogger. The close button style is fixed at construction.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * The SDK's in-app browser over an ad (its render context ur): a title bar (F8) with the page's
 * title and url, a progress bar while a page loads, and the web view (F4), whose pages EY follows.
 * A swipe down on the title bar (v4) collapses the browser (the web view goes away and its
 * buttons, v9/vA/vC/vD, do nothing); touches on the page (v5) are counted. Its events go to the
 * ad activity (ur.A0C()) through A0F. The static helpers below are its handlers' view of it.
 */
public final class ET extends LinearLayout {
    public final ur A00;
    public final F8 A01;
    public final ProgressBar A02;
    public final F4 A03;
    public final EventLogger A04;
    /**
     * Fixed at construction and read only through getCloseButtonStyle.
     */
    public final int A05;
    /**
     * A float stored by A01 and read by A00; it keeps its value between touch events.
     */
    public float A06;
    /**
     * A counter raised by A03 and read by A02; never reset here.
     */
    public int A07;
    /**
     * A counter raised by A05 and read by A04; never reset here.
     */
    public int A08;
    /**
     * Starts true, so the browser begins with its page shown and A0n answers false.
     */
    public boolean A09 = true;
    /**
     * A0A to A0D start false; each is set by one helper (A0u, A0v, A0w, A0x) and read by one (A0o,
     * A0p, A0q, A0r).
     */
    public boolean A0A;
    public boolean A0B;
    public boolean A0C;
    public boolean A0D;

    public ET(ur renderContext, int closeButtonStyle) {
        super(renderContext.A06());
        Context context = renderContext.A06();
        this.A00 = renderContext;
        this.A05 = closeButtonStyle;
        this.A04 = new EventLogger(renderContext);
        setOrientation(VERTICAL);
        this.A01 = new F8(context);
        // Set before the view is added, so the title bar takes touches from its first layout.
        this.A01.setOnTouchListener(new v4(this));
        addView(this.A01, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.A02 = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A max of 100 makes values passed to A0Z percentages; e.g. 50 fills half the bar.
        this.A02.setMax(100);
        qc.A0I(this.A02);
        addView(this.A02, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.A03 = new F4(context, new EY(this));
        this.A03.setOnTouchListener(new v5(this));
        // A height of 0 with weight 1 gives the web view the height left after the two bars; when
        // A0e hides it, the bars keep their heights and the rest of the space stays empty.
        addView(this.A03, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
    }

    public final int getCloseButtonStyle() {
        return this.A05;
    }

    public static float A00(ET browser) {
        return browser.A06;
    }

    public static void A01(ET browser, float touchY) {
        browser.A06 = touchY;
    }

    public static int A02(ET browser) {
        return browser.A07;
    }

    public static void A03(ET browser) {
        browser.A07++;
    }

    public static int A04(ET browser) {
        return browser.A08;
    }

    public static void A05(ET browser) {
        browser.A08++;
    }

    public static InputMethodManager A08(ET browser) {
        // Looked up from the view's Context on every call, not cached.
        return (InputMethodManager) browser.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static LA A0A(ET browser) {
        return browser.A00.A05();
    }

    public static View A0C(ET browser) {
        // Returned as a plain View, so callers can change its visibility but must use A0Z to set
        // progress.
        return browser.A02;
    }

    public static F4 A0D(ET browser) {
        return browser.A03;
    }

    public static ur A0E(ET browser) {
        return browser.A00;
    }

    public static EventLogger A0F(ET browser) {
        return browser.A04;
    }

    public static void A0Z(ET browser, int progress) {
        browser.A02.setProgress(progress);
    }

    public static void A0a(ET browser, String url) {
        browser.A01.setUrl(url);
    }

    public static void A0b(ET browser, String event) {
        // Takes the same path as calling A0F(browser).A02 directly.
        browser.A04.A02(event);
    }

    public static void A0c(ET browser, String title) {
        browser.A01.setTitle(title);
    }

    // Expands or collapses the browser: collapsed, the page is hidden.
    public static void A0e(ET browser, boolean expanded) {
        browser.A09 = expanded;
        // GONE takes the page out of layout rather than just hiding it, and A09 keeps the matching
        // state for A0n.
        qc.A0P(browser.A03, expanded ? VISIBLE : GONE);
    }

    public static boolean A0n(ET browser) {
        // True when the browser is collapsed, the inverse of the flag A0e sets.
        return !browser.A09;
    }

    public static boolean A0o(ET browser) {
        return browser.A0A;
    }

    public static boolean A0p(ET browser) {
        return browser.A0B;
    }

    public static boolean A0q(ET browser) {
        return browser.A0C;
    }

    public static boolean A0r(ET browser) {
        return browser.A0D;
    }

    public static void A0u(ET browser, boolean loading) {
        browser.A0A = loading;
    }

    public static void A0v(ET browser, boolean redirectLogged) {
        browser.A0B = redirectLogged;
    }

    public static void A0w(ET browser, boolean typingLogged) {
        browser.A0C = typingLogged;
    }

    public static void A0x(ET browser, boolean touchesLogged) {
        browser.A0D = touchesLogged;
    }

    /** Hands the browser's events to the ad activity by name. */
    public static final class EventLogger {
        public final ur A00;

        public EventLogger(ur renderContext) {
            this.A00 = renderContext;
        }

        public final void A02(String event) {
            // A0C() is looked up for each event, so the activity current at each call receives it.
            this.A00.A0C().A5C(event);
        }
    }
}
