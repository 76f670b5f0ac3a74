/*
 * Posting queues the task behind pending main-thread messages, so it runs later even when A00 is
 * called on the main thread.
 */
package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread.
 */
public final class qV {
    public static final Handler A01 = new Handler(Looper.getMainLooper());

    public static void A00(Runnable task) {
        A01.post(task);
    }
}
