/*
 * Tracks a monotonic deadline in System.nanoTime units that threads can wait on. The constructor
 * places it timeoutNanos ahead, reset moves it the same period past the current time, expire pulls
 * it to the present and wakes waiters, and awaitExpiry blocks until isExpired holds. All of these
 * synchronize on the instance.
 */
package com.facebook.ads.redexgen.adview;

import java.util.Arrays;
import java.util.Locale;

public final class Deadline {
  public static byte[] stringData;
  public long timeoutNanos;
  public long deadlineNanos;
  public Deadline(final long timeoutPeriodNanos) {
    // A negative period is rejected; zero gives a deadline already reached at construction.
    if (timeoutPeriodNanos < 0) {
      throw new IllegalArgumentException(String.format(
          Locale.US,
          decode(0, 47, 24),
          timeoutPeriodNanos));
    }

    timeoutNanos = timeoutPeriodNanos;
    deadlineNanos = System.nanoTime() + timeoutPeriodNanos;
  }

  public final synchronized void expire() {
    deadlineNanos = System.nanoTime();

    // We just became expired! Notify anyone in awaitExpiry().
    notifyAll();
  }

  public static String decode(int i, int i2, int i3) {
    final byte[] copyOfRange = Arrays.copyOfRange(stringData, i, i + i2);
    for (int i4 = 0; i4 < copyOfRange.length; i4++) {
      copyOfRange[i4] =
          (byte) (copyOfRange[i4] ^ i3 ^ 88);
    }
    return new String(copyOfRange);
  }

  public static void initStringData() {
    stringData = new byte[] {};
  }

  static {
    initStringData();
  }

  public final synchronized void reset() {
    deadlineNanos = System.nanoTime() + timeoutNanos;
  }

  public final synchronized void awaitExpiry() throws InterruptedException {
    while (!isExpired()) {
      // With 2,500,000 ns remaining this waits 2 ms plus 500,000 ns; the floor of 1 avoids wait(0,
      // 0), which has no time limit. The loop rechecks after each wakeup or reset.
      final long remaining = Math.max(deadlineNanos - System.nanoTime(), 1);
      wait(remaining / 1000000, (int) (remaining % 1000000));
    }
  }

  public final synchronized boolean isExpired() {
    // Using >= means the deadline instant itself already counts as expired.
    return System.nanoTime() >= deadlineNanos;
  }
}
