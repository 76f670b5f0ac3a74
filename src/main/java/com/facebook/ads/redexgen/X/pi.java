/*
 * State is A08 (elapsed seconds), A09 (running) and A0A (ended). The Runnable A0B runs A04, which
 * advances the count, reports it, and then either posts itself again or ends. A07 does nothing
 * while running or after the end, so a finished countdown cannot restart and a second start does
 * not post a second tick.
 */
package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.os.Looper;

/**
 * A countdown of A00 seconds on a handler: every A02 milliseconds it adds A01 milliseconds to the
 * elapsed time and tells its listener (ph.AGb, in seconds); once the duration has run out it ends
 * (ph.AET). A07 starts or resumes it, A06 pauses it, A05 tells whether it has ended. The short
 * form ticks once a second on the main thread.
 */
public final class pi {
    public final int A00;
    public final float A01;
    public final long A02;
    public final Handler A03;
    public final ph A04;
    public float A08;
    public boolean A09;
    public boolean A0A;
    public final Runnable A0B = new Runnable() {
        @Override
        public final void run() {
            A04();
        }
    };

    public pi(int durationSeconds, ph listener) {
        // The short form adds 1000 ms every 1000 ms on the main looper, so the elapsed time moves
        // in whole seconds.
        this(durationSeconds, 1000.0F, 1000L, new Handler(Looper.getMainLooper()), listener);
    }

    public pi(int durationSeconds, float stepMillis, long intervalMillis, Handler handler, ph listener) {
        this.A00 = durationSeconds;
        this.A01 = stepMillis;
        this.A02 = intervalMillis;
        this.A03 = handler;
        this.A04 = listener;
    }

    private void A04() {
        // A tick that runs while paused leaves the count untouched and does not post again.
        if (!this.A09) {
            return;
        }
        // The elapsed time is capped at the duration. With a 2000 ms step and a duration of 3, the
        // ticks report 2 and then 3, not 4.
        this.A08 = Math.min(this.A00, this.A08 + this.A01 / 1000.0F);
        this.A04.AGb(this.A08);
        // A duration of 0 ends on the first tick, which reports 0 and then calls AET.
        if (this.A08 >= this.A00) {
            this.A09 = false;
            this.A0A = true;
            this.A04.AET();
            return;
        }
        // The next tick is posted only when the count has not ended, so the chain of ticks stops
        // by itself.
        this.A03.postDelayed(this.A0B, this.A02);
    }

    public final boolean A05() {
        return this.A0A;
    }

    public final void A06() {
        // A08 is kept, so A07 resumes from the elapsed time. The interval restarts in full, so any
        // part of an interval before the pause is not counted.
        this.A09 = false;
        this.A03.removeCallbacks(this.A0B);
    }

    public final void A07() {
        if (this.A09 || this.A0A) {
            return;
        }
        this.A09 = true;
        this.A03.postDelayed(this.A0B, this.A02);
    }
}
