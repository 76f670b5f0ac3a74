/*
 * Immutable pair of an enabled flag and a duration in milliseconds. Note that the constructor
 * takes the duration first.
 */
package io.privonor.wave;

public final class TimedFlag implements MarkerInterface {
    public final boolean enabled;
    public final long durationMillis;

    public TimedFlag(long durationMillis, boolean enabled) {
        this.enabled = enabled;
        this.durationMillis = durationMillis;
    }

}
