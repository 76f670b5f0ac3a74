/*
 * Holds two nullable Boolean flags, a nullable Integer count and a label, each final and set once.
 * The constructor passes 0 to AbstractBase2.
 */
package io.privonor.wave;

public final class LoadConfigExtras extends AbstractBase2 {

    public final String label;

    public final Boolean flagOne;

    public final Boolean flagTwo;

    public final Integer count;


    public LoadConfigExtras(Boolean flagOne, Boolean flagTwo, Integer count, String label) {
        super(0);

        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.count = count;
        this.label = label;
    }
}
