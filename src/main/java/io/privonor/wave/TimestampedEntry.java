/*
 * Pairs an ad event with a boxed timestamp that may be null.
 */
package io.privonor.wave;

public final class TimestampedEntry implements MarkerInterface {
  public final AdEvent entry;
  public final Long timestamp;

  public TimestampedEntry(AdEvent adEvent, Long l) {
    this.entry = adEvent;
    this.timestamp = l;
  }
}
