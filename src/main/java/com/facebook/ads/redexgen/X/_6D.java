/*
 * Each event posts a new _0z through a fresh main-looper Handler, so the report runs later on the
 * UI thread, whichever thread delivered the event.
 */
package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.os.Looper;

/**
 * The full-screen video view _6C's subscriber on its player's base BK: on an event it hands the
 * view's report (_0z, whose message is a hidden string) to the main thread.
 */
public final class _6D extends BK {
    public final _6C A00;

    public _6D(_6C owner) {
        this.A00 = owner;
    }

    @Override
    public final void A03(mO event) {
        new Handler(Looper.getMainLooper()).post(new _0z(this));
    }
}
