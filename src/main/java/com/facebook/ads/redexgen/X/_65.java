/*
 * The constructor builds the whole view tree at once: the header row first, then the web view
 * below it. The public static methods give outside classes access to the fields: A02 stores a
 * float in A05 and A00 reads it back, A0H and A0J return the logger and the listener, and A0h and
 * A0q set and read the expanded state.
 */
package com.facebook.ads.redexgen.X;

import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * An in-app browser shown over a full-screen video ad, which it reports to (rz): a header with a
 * close button (_0U) beside the title bar (F8), and the web view (F4) below. A swipe down on the
 * title bar (_0S) collapses it (the page goes away and the close buttons do nothing); its events
 * are kept by name (A0H).
 */
public final class _65 extends LinearLayout {
    /**
     * 44 scaled by px.A02 and truncated by the int cast; for example, a factor of 2.5 gives 110.
     */
    public static final int A00 = (int) (px.A02 * 44.0f);
    public final rz A01;
    public final F8 A02;
    public final F4 A03;
    public final EventLogger A04;
    public float A05;
    /**
     * Starts expanded, and only A0h changes it.
     */
    public boolean A06 = true;

    public _65(Hi context, rz listener, tP pageListener) {
        super(context);
        this.A01 = listener;
        this.A04 = new EventLogger();
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        ImageView close = new ImageView(context);
        close.setImageBitmap(qo.A01(qn.CROSS));
        close.setOnClickListener(new _0U(this));
        // The close button is square, A00 on each side.
        header.addView(close, new LayoutParams(A00, A00));
        this.A02 = new F8(context);
        this.A02.setOnTouchListener(new _0S(this));
        // Width 0 with weight 1 lets the title bar take all the header width left after the close
        // button.
        header.addView(this.A02, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.A03 = new F4(context, pageListener);
        // Height 0 with weight 1 gives the web view all the height below the header.
        addView(this.A03, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
    }

    public static float A00(_65 browser) {
        return browser.A05;
    }

    public static void A02(_65 browser, float touchY) {
        browser.A05 = touchY;
    }

    public static EventLogger A0H(_65 browser) {
        return browser.A04;
    }

    public static rz A0J(_65 browser) {
        return browser.A01;
    }

    // Expands or collapses the browser: collapsed, the page is hidden.
    public static void A0h(_65 browser, boolean expanded) {
        browser.A06 = expanded;
        // GONE rather than INVISIBLE, so the collapsed page also gives up its layout space and
        // only the header remains.
        qc.A0P(browser.A03, expanded ? VISIBLE : GONE);
    }

    public static boolean A0q(_65 browser) {
        // True when collapsed, the inverse of A06.
        return !browser.A06;
    }

    /** The browser's events by name, oldest first. */
    public static final class EventLogger {
        public final List<String> A00 = new ArrayList<>();

        /**
         * synchronized, so appends from different threads are serialized in arrival order.
         */
        public final synchronized void A02(String event) {
            this.A00.add(event);
        }
    }
}
