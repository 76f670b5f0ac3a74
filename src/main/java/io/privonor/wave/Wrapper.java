package io.privonor.wave;

/**
 * Holds one scope value; the int argument is ignored.
 */
public abstract class Wrapper {
    public final CoroutineScope2 value;

    public Wrapper(CoroutineScope2 value) {
        this.value = value;
    }

    public Wrapper(CoroutineScope2 value, int n) {
        this(value);
    }
}
