/*
 * Represents a timeout error with a shared TIMEOUT instance. Every WaveTimeoutError equals every
 * other one, and all share one fixed hash code consistent with that equality.
 */
package io.privonor.wave;

public final class WaveTimeoutError extends PrivonorException {
    public static final WaveTimeoutError TIMEOUT = new WaveTimeoutError();

    public WaveTimeoutError() {
        super("WaveTimeout", (Throwable)null, 6);
    }

    public int hashCode() {
        return 545087230;
    }

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof WaveTimeoutError;
        }
    }

    public String toString() {
        return "Timeout";
    }
}
