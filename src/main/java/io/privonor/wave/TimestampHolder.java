package io.privonor.wave;

/**
 * Holds optional timestamps with associated metadata.
 */
public final class TimestampHolder {
    /**
     * A null start or end time means that moment was not recorded.
     */
    public Long startTime;
    public Point2 metadata;
    public Long endTime;

    public TimestampHolder() {
        this.metadata = new Point2();
    }


}
