/*
 * Abstract base class with a no-argument constructor; the int constructor ignores its argument.
 */
package io.privonor.wave;

public abstract class AbstractHolder {
    public AbstractHolder() {
    }

    public AbstractHolder(int n) {
        this();
    }
}
