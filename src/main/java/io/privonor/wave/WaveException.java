/*
 * Checked exception carrying only a message, such as the one ErrorCallback.onError receives.
 */
package io.privonor.wave;

public final class WaveException extends Exception {
    public WaveException(final String message) {
        super(message);
    }
}
