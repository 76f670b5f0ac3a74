/*
 * Adds no state of its own and only passes the WaveException7 up as the cause.
 */
package io.privonor.wave;

/**
 * Why a web ad view failed, as its listener receives it: wraps the controller's WaveException7.
 */
public final class FailureCause extends WaveException6 {
    public FailureCause(WaveException7 cause) {
        super(cause);
    }
}
