/*
 * A single abstract method returns a value of any type, which subclasses supply.
 */
package io.privonor.wave;

public abstract class ValueProvider {
    public abstract Object provide();
}
