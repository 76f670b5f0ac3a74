/*
 * Holds nullable Long start and end values as given; nothing checks that start comes before end.
 */
package io.privonor.wave;

public final class TimeRange extends AbstractBase2 {
    public final Long start;
    public final Long end;

    public TimeRange(Long start, Long end) {
        super(0);
        this.start = start;
        this.end = end;
    }
}
