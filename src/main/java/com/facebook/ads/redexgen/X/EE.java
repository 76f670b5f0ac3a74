/*
 * Stacks a video player over a browser: the player, a title bar, a horizontal progress bar, and a
 * web view that takes the height left over. The web view's listener EM is built with this view and
 * reaches its parts only through the static helpers, which read and write a counter and two flags
 * and pass events to the activity. The vc instance lives as long as this view and is shared
 * through A0K.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * A video ad (its player Be) with an in-app browser below it: a title bar (F8), a progress bar
 * while a page loads and the web view (F4), whose pages EM follows; a page opened in a custom tab
 * reports to EL, which pauses the video while the tab is over the ad and resumes it after (A0K,
 * vc).
 * Its events go to the ad activity (ur.A0C()) by name. The static helpers below are its
 * handlers' view of it.
 */
public final class EE extends LinearLayout {
    public final ur A00;
    public final Be A01;
    public final F8 A02;
    public final ProgressBar A03;
    public final F4 A04;
    public final vc A05 = new vc();
    /**
     * A counter raised only by A02 and read by A01; nothing here resets it.
     */
    public int A06;
    /**
     * A flag written by A1H and read by A1C; false until first set.
     */
    public boolean A07;
    /**
     * A flag written by A1I and read by A1D; false until first set.
     */
    public boolean A08;

    public EE(ur renderContext, Be player) {
        // The render context's A06() supplies the Context for this layout and for every child.
        super(renderContext.A06());
        Context context = renderContext.A06();
        this.A00 = renderContext;
        this.A01 = player;
        setOrientation(VERTICAL);
        // Added first, so the player sits at the top of the vertical stack.
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.A02 = new F8(context);
        addView(this.A02, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.A03 = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A max of 100 makes progress values percentages.
        this.A03.setMax(100);
        qc.A0I(this.A03);
        addView(this.A03, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.A04 = new F4(context, new EM(this));
        // A height of 0 with weight 1 gives the web view all the height left after the player,
        // title bar and progress bar.
        addView(this.A04, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
    }

    public static int A01(EE host) {
        return host.A06;
    }

    public static void A02(EE host) {
        host.A06++;
    }

    public static LA A0A(EE host) {
        // Reads the ad data from the render context on each call.
        return host.A00.A05();
    }

    public static F8 A0C(EE host) {
        return host.A02;
    }

    public static ProgressBar A0D(EE host) {
        return host.A03;
    }

    public static F4 A0E(EE host) {
        return host.A04;
    }

    public static Be A06(EE host) {
        return host.A01;
    }

    public static ur A0J(EE host) {
        return host.A00;
    }

    public static vc A0K(EE host) {
        return host.A05;
    }

    public static void A0q(EE host, String event) {
        // A0C() is looked up for each event, not cached.
        host.A00.A0C().A5C(event);
    }

    public static boolean A1C(EE host) {
        return host.A07;
    }

    public static boolean A1D(EE host) {
        return host.A08;
    }

    public static void A1H(EE host, boolean loading) {
        host.A07 = loading;
    }

    public static void A1I(EE host, boolean redirectLogged) {
        host.A08 = redirectLogged;
    }
}
