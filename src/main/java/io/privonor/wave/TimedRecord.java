/*
 * Immutable record of a label, a source and two nullable Long time values; it passes 0 to the
 * AbstractBase2 constructor.
 */
package io.privonor.wave;

public final class TimedRecord extends AbstractBase2 {
    public final String label;
    public final Long startMillis;
    public final Long endMillis;
    public final String source;

    public TimedRecord(String label, Long startMillis, Long endMillis, String source) {
        super(0);
        this.label = label;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.source = source;
    }
}
