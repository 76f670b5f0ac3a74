/*
 * Checked exception carrying a message and a cause. Its second constructor drops the cause
 * whenever bit 2 of the int flag is set.
 */
package io.privonor.wave;

public class PrivonorException extends Exception {
    public PrivonorException(String str, Throwable th) {
        super(str, th);
    }

    public PrivonorException(String str, Throwable th, int i) {
        this(str, (i & 2) != 0 ? null : th);
    }
}
