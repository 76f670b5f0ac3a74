/*
 * Abstract base class with a no-argument constructor; the int constructor ignores its argument.
 */
package io.privonor.wave;

public abstract class AbstractBase2 {
    public AbstractBase2() {
    }

    public AbstractBase2(int n) {
        this();
    }
}
