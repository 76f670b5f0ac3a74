/*
 * Holds nullable start time, end time, timeout and enabled values, each set once in the
 * constructor, on top of a base built with 0.
 */
package io.privonor.wave;

public final class TimingConfig extends AbstractBase2 {
    public final Long startTime;
    public final Long endTime;
    public final Long timeoutMillis;
    public final Boolean enabled;

    public TimingConfig(Long l, Long l2, Long l3, Boolean bool) {
        super(0);
        this.startTime = l;
        this.endTime = l2;
        this.timeoutMillis = l3;
        this.enabled = bool;
    }
}
