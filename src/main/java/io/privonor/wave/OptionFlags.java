/*
 * Immutable holder of three Boolean flags, each of which may be null as well as true or false. It
 * passes 0 to its base constructor.
 */
package io.privonor.wave;

public final class OptionFlags extends AbstractBase2 {
    public final Boolean flagOne;
    public final Boolean flagTwo;
    public final Boolean flagThree;

    public OptionFlags(Boolean flagOne, Boolean flagTwo, Boolean flagThree) {
        super(0);
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }
}
