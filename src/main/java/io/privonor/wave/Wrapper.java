/*
 * Abstract base that holds one final AdPosition; the int constructor ignores its extra argument.
 */
package io.privonor.wave;

public abstract class Wrapper {
    public final AdPosition value;

    public Wrapper(AdPosition value) {
        this.value = value;
    }

    public Wrapper(AdPosition value, int n) {
        this(value);
    }
}
