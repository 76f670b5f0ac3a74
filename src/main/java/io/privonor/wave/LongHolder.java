/*
 * Immutable holder of one nullable boxed Long, assigned once at construction.
 */
package io.privonor.wave;

public final class LongHolder {
    public final Long value;

    public LongHolder(Long l) {
        this.value = l;
    }
}
