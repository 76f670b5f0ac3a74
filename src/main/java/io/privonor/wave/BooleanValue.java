/*
 * Wraps a possibly null Boolean and passes 0 to the AbstractBase2 constructor.
 */
package io.privonor.wave;

public final class BooleanValue extends AbstractBase2 {
    public final Boolean value;

    public BooleanValue(Boolean bool) {
        super(0);
        this.value = bool;
    }
}
