/*
 * Holds an optional Boolean value together with the error handed to its WaveException6 base.
 */
package io.privonor.wave;

public final class BooleanFlag extends WaveException6 {
    public final Boolean value;
    public BooleanFlag(final PrivonorException2 adError2, final Boolean value) {
        super(adError2, 0);
        this.value = value;
    }
}
