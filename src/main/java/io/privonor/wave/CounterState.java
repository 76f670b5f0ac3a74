/*
 * Immutable holder of an enabled flag, a long timestamp and an int count, all set once in the
 * constructor.
 */
package io.privonor.wave;

public final class CounterState {
    public final boolean enabled;
    public final long timestampMillis;
    public final int count;

    public CounterState(boolean enabled, long timestampMillis, int count) {
        this.enabled = enabled;
        this.timestampMillis = timestampMillis;
        this.count = count;
    }
}
