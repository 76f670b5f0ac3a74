/*
 * Abstract Exception that wraps a cause; the int argument of the two-argument constructor is
 * ignored.
 */
package io.privonor.wave;

public abstract class WaveException6 extends Exception {
    public WaveException6(Throwable th, int i) {
        this(th);
    }

    public WaveException6(Throwable th) {
        super(th);
    }
}
