/*
 * Abstract base with no state, whose int constructor ignores its argument.
 */
package io.privonor.wave;

public abstract class BaseHolder {
    public BaseHolder() {
    }

    public BaseHolder(int marker) {
        this();
    }
}
