/*
 * Everything runs on the main looper: A0U posts the runnable A0A after A0B milliseconds, and each
 * run of A00 either fires or reposts itself, so at most one check is pending. A07 marks a live
 * loop and A08 a callback already told, and A0U starts nothing while either is set. A06 is the
 * uptime at which the current visible streak began, or -1 when there is none. Thresholds and
 * interval are read at every check, so a change applies from the next one.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The viewability checker of an ad view (adview/BaseAdView calls it AdViewabilityChecker): once
 * started (A0U) it looks at its view every A00 tenths of a second; when at least A04 percent of
 * the view has been on screen for A05 milliseconds running, it tells its callback (c3.A03) once
 * and stops. A0V stops it.
 */
public final class c2 {
    /**
     * Check interval in tenths of a second; the first constructor raises values below 1 to 1.
     */
    public int A00;
    public final View A01;
    public final WeakReference<c3> A02;
    public final Hi A03;
    public int A04;
    public int A05;
    public long A06 = -1L;
    public long A0B;
    // A static the banner reads and drops (adview/BannerAdController); nothing here sets it.
    public static Object DEFAULTS;
    public boolean A07;
    public boolean A08;
    public final Handler A09 = new Handler(Looper.getMainLooper());
    public final Runnable A0A = new Runnable() {
        @Override
        public final void run() {
            A00();
        }
    };

    /**
     * Leaves A04 and A05 at 0, so until A0W or A0X changes them the callback fires on the first
     * check that finds any part of the view visible.
     */
    public c2(View view, int intervalTenths, WeakReference<c3> callback, Hi context) {
        this.A01 = view;
        this.A00 = Math.max(1, intervalTenths);
        this.A02 = callback;
        this.A03 = context;
    }

    // The banner's form (adview/BannerAdController): the share and time to be seen given at once.
    public c2(View view, int minVisiblePercent, int minVisibleMillis, boolean unused, WeakReference<c3> callback, Hi context) {
        // Checks every 100 ms; the boolean argument is not read.
        this(view, 1, callback, context);
        this.A04 = minVisiblePercent;
        this.A05 = minVisibleMillis;
    }

    /**
     * Example with A04 50, A05 1000 and interval 1: a check at 0 ms finds 60% and sets A06 to 0,
     * checks follow every 100 ms, and the one at 1000 ms fires. A dip below 50% in between resets
     * A06, and the full second starts over.
     */
    private void A00() {
        if (!this.A07) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (A01() >= this.A04) {
            if (this.A06 < 0L) {
                this.A06 = now;
            }
            if (now - this.A06 >= this.A05) {
                this.A07 = false;
                this.A08 = true;
                // If the callback has already been collected, the checker still ends up marked as
                // reported.
                c3 callback = this.A02 == null ? null : this.A02.get();
                if (callback != null) {
                    callback.A03();
                }
                return;
            }
        } else {
            // Any check below the threshold breaks the streak, so the whole of A05 must pass
            // again.
            this.A06 = -1L;
        }
        this.A09.postDelayed(this.A0A, this.A00 * 100L);
    }

    // The share of the view that is on screen, in percent.
    private int A01() {
        if (this.A01 == null || !this.A01.isShown() || this.A01.getWidth() <= 0 || this.A01.getHeight() <= 0) {
            return -1;
        }
        Rect visible = new Rect();
        if (!this.A01.getGlobalVisibleRect(visible)) {
            return -1;
        }
        // Long arithmetic keeps width times height from overflowing int. Example: a 1000x500 view
        // with 1000x250 visible gives 100*250000/500000 = 50.
        long area = (long) this.A01.getWidth() * this.A01.getHeight();
        return (int) (100L * visible.width() * visible.height() / area);
    }

    public final void A0U() {
        if (this.A07 || this.A08) {
            return;
        }
        this.A07 = true;
        this.A06 = -1L;
        this.A09.postDelayed(this.A0A, this.A0B);
    }

    /**
     * Leaves A08 as it is, so a checker stopped before it reported can be restarted with A0U.
     */
    public final void A0V() {
        this.A07 = false;
        this.A09.removeCallbacks(this.A0A);
    }

    public final void A0W(int minVisiblePercent) {
        this.A04 = minVisiblePercent;
    }

    public final void A0X(int minVisibleMillis) {
        this.A05 = minVisibleMillis;
    }

    // Sets whether it has already told its callback (false lets it tell again).
    public final void A0Y(boolean reported) {
        this.A08 = reported;
    }

    // Whether it has told its callback.
    public final boolean A0Z() {
        return this.A08;
    }

    // The banner's timing (adview/BannerWebView): the delay in ms before the first look, the
    // interval of the looks in tenths of a second.
    public final void setInitialDelay(int delayMillis) {
        this.A0B = delayMillis;
    }

    /**
     * Stored as given, without the constructor's lower bound of 1.
     */
    public final void setCheckInterval(int intervalTenths) {
        this.A00 = intervalTenths;
    }
}
