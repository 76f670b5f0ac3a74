package com.facebook.ads.redexgen.adview;

import java.io.Closeable;
import java.io.IOException;

public final class TimeoutGuard implements Closeable {

  public final Deadline timer;
  public final Runnable callback;
  public boolean closed;
  public TimerTask task;

  public TimeoutGuard(final long timeoutPeriodNanos, final Runnable callback) {
    this.timer = new Deadline(timeoutPeriodNanos);
    this.timer.expire();
    this.callback = callback;
    this.closed = false;
  }

  public static Deadline accessTimer(final TimeoutGuard guard) {
    return guard.timer;
  }

  public static TimerTask accessSetTask(final TimeoutGuard guard, final TimerTask task) {
    guard.task = task;
    return task;
  }

  public static Runnable accessCallback(final TimeoutGuard guard) {
    return guard.callback;
  }

  private final synchronized void ensureTask() {
    if (this.task == null && !this.closed) {
      this.task = new TimerTask(this);
    }
  }

  public final synchronized void start() {
    if (this.closed) {
      return;
    }

    if (this.task == null) {
      this.task = new TimerTask(this);
    }

    this.task.schedule();
  }

  public final synchronized void checkExpired() {
    // Case 1: Deadline expired and the guard hasn't been closed.
    if (this.timer.isExpired() && !this.closed) {
      ensureTask();
    }
    // Case 2: Deadline expired and the guard has been closed.
    // Case 3: Deadline hasn't expired, and hasn't been closed.
    // Case 4: Deadline hasn't expired, and has been closed.
    // Do nothing.
  }

  @Override
  public final void close() throws IOException {
    final TimerTask task;

    synchronized (this) {
      this.closed = true;
      task = this.task;
    }

    if (task != null) {
      task.close();
    }
  }

  public final Deadline getTimer() {
    return this.timer;
  }
}
