/*
 * Unchecked exception taking a message and, optionally, a cause, both handed to RuntimeException.
 */
package io.privonor.wave;

public final class WaveException2 extends RuntimeException {
    public WaveException2(String message) {
        super(message);
    }

    public WaveException2(String message, Throwable cause) {
        super(message, cause);
    }
}
