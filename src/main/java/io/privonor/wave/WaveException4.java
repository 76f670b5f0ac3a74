/*
 * Abstract exception passing a message and cause to PrivonorException2; the three-argument
 * constructor ignores its int.
 */
package io.privonor.wave;

public abstract class WaveException4 extends PrivonorException2 {
    public WaveException4(String str, Throwable th) {
        super(str, th);
    }

    public WaveException4(String str, Throwable th, int i) {
        this(str, th);
    }
}
