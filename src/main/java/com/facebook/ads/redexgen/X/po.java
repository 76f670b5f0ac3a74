/*
 * Ticks in fixed 100 ms steps. Each tick adds A04 to A05, reports it if A03 is set, and then
 * either ends or posts the next tick. A06 means running and A07 means finished. A0D marks the
 * timer finished without calling the end listener, so a cancelled timer cannot resume. A0G simply
 * calls A0F.
 */
package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.os.Looper;

/**
 * The page timer of the web-page carousel (lu): it counts A00 milliseconds on the main thread,
 * telling its tick listener (pl.AGc) the time run every A04 milliseconds, and its end listener
 * (pk.AHJ) once the time has run out. A0G starts it, A0E pauses, A0F resumes, A0D cancels.
 */
public final class po {
    public static final long A04 = 100L;
    public final long A00;
    public final pk A01;
    public final Handler A02 = new Handler(Looper.getMainLooper());
    public pl A03;
    public long A05;
    public boolean A06;
    public boolean A07;
    public final Runnable A08 = new Runnable() {
        @Override
        public final void run() {
            A00();
        }
    };

    public po(long durationMs, pk listener) {
        this.A00 = durationMs;
        this.A01 = listener;
    }

    private void A00() {
        if (!this.A06) {
            return;
        }
        // With a duration of 250 ms, the ticks report 100 and 200. The third tick, at about 300
        // ms, reports the capped 250 and ends.
        this.A05 = Math.min(this.A00, this.A05 + A04);
        if (this.A03 != null) {
            this.A03.AGc(this.A05);
        }
        if (this.A05 >= this.A00) {
            this.A06 = false;
            this.A07 = true;
            this.A01.AHJ();
            return;
        }
        this.A02.postDelayed(this.A08, A04);
    }

    public final void A0D() {
        this.A06 = false;
        // Marks the timer finished, so later A0F calls return at once; AHJ is not called on
        // cancel.
        this.A07 = true;
        this.A02.removeCallbacks(this.A08);
    }

    public final void A0E() {
        this.A06 = false;
        // Unlike A0D, this leaves A07 false, so A0F can resume from A05.
        this.A02.removeCallbacks(this.A08);
    }

    public final void A0F() {
        if (this.A06 || this.A07) {
            return;
        }
        this.A06 = true;
        // The first tick after a resume comes a full step later, so part of a step done before the
        // pause is not counted.
        this.A02.postDelayed(this.A08, A04);
    }

    public final void A0G() {
        A0F();
    }

    public final void A0H(pl listener) {
        // Can be set or replaced at any time; null stops the tick reports while the timer keeps
        // running.
        this.A03 = listener;
    }
}
