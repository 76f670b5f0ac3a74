/*
 * Wraps any throwable in a WaveException7, passing 1, null and the throwable upward.
 */
package io.privonor.wave;

public final class WrappedThrowable extends WaveException7 {
    public WrappedThrowable(Throwable th) {
        super(1, null, th);
    }
}
