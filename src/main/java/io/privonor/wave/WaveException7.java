/*
 * A base checked exception. In the mask constructor, bit 1 drops the message and bit 2 drops the
 * cause; the marker constructor ignores its int.
 */
package io.privonor.wave;

public abstract class WaveException7 extends Exception {

    public WaveException7(int mask, String message, Throwable cause) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause, 0);
    }

    public WaveException7(String message, Throwable cause) {
        super(message, cause);
    }

    public WaveException7(String message, Throwable cause, int marker) {
        this(message, cause);
    }
}
