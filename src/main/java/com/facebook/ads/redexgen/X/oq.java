/*
 * run() skips A07 once oi has recorded this task, and hands any Throwable from A07 to oi. As a
 * result, a task that fails once returns at once on every later run.
 */
package com.facebook.ads.redexgen.X;

/**
 * A task run on a handler or executor: run() calls A07() under the SDK's crash guard oi.
 */
public abstract class oq implements Runnable {
    public abstract void A07();

    @Override
    public final void run() {
        if (oi.A02(this)) {
            return;
        }
        try {
            A07();
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
