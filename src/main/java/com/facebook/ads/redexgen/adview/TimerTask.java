/*
 * The guard's own lock settles the race with close: closed is checked and the guard's task is
 * cleared while that lock is held.
 */
package com.facebook.ads.redexgen.adview;

import java.io.Closeable;

/**
 * The waiting side of a TimeoutGuard: once scheduled it waits for the guard's deadline on its own
 * thread and then runs the guard's callback, unless the guard was closed first.
 */
public final class TimerTask implements Closeable {
    public final TimeoutGuard guard;
    public Thread thread;

    public TimerTask(TimeoutGuard guard) {
        this.guard = guard;
    }

    public final synchronized void schedule() {
        // Only the first call starts a thread. close never clears thread, so a closed task is
        // never started again.
        if (this.thread != null) {
            return;
        }
        this.thread = new Thread(this::awaitDeadline);
        // Daemon, so a waiting timer never keeps the process alive.
        this.thread.setDaemon(true);
        this.thread.start();
    }

    private void awaitDeadline() {
        try {
            TimeoutGuard.accessTimer(this.guard).awaitExpiry();
        } catch (InterruptedException e) {
            return;
        }
        synchronized (this.guard) {
            if (this.guard.closed) {
                return;
            }
            TimeoutGuard.accessSetTask(this.guard, null);
        }
        // Runs after the guard's lock is released, so the callback never executes while holding
        // the guard's monitor.
        TimeoutGuard.accessCallback(this.guard).run();
    }

    @Override
    public final synchronized void close() {
        if (this.thread != null) {
            this.thread.interrupt();
        }
    }
}
