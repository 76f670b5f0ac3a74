/*
 * Timeout error whose instances are all equal: equals accepts any TimeoutReason, hashCode is a
 * matching constant, and toString gives Timeout while the superclass receives WaveTimeout.
 */
package io.privonor.wave;

public final class TimeoutReason extends WaveException3 {
    public static final int $stable = 0;

    static {
        new TimeoutReason();
    }

    public TimeoutReason() {
        super("WaveTimeout");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TimeoutReason;
    }

    @Override
    public final int hashCode() {
        return -1647683131;
    }

    @Override
    public final String toString() {
        return "Timeout";
    }
}
