/*
 * Holds a nullable Boolean flag and a nullable Double amount, both fixed when the object is built.
 */
package io.privonor.wave;

public final class FlagAmount {
    public final Boolean flag;
    public final Double amount;

    public FlagAmount(Boolean flag0, Double amount0) {
        super();
        this.flag = flag0;
        this.amount = amount0;
    }
}
