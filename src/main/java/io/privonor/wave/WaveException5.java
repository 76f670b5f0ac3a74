/*
 * Abstract checked exception base class; the message-only constructor leaves the cause null.
 */
package io.privonor.wave;

public abstract class WaveException5 extends Exception {

    public WaveException5(String message) {
        this(message, null);
    }

    public WaveException5(String message, Throwable cause) {
        super(message, cause);
    }
}
