package io.privonor.wave;

public abstract class AbstractBase {
    public AbstractBase() {
    }

    // overload taking a marker argument; delegates to the no-arg constructor
    public AbstractBase(int marker) {
        this();
    }
}
