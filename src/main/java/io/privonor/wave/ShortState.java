/*
 * Exposes a shared ShortState, a CodedError built with the arguments 2 and 0.
 */
package io.privonor.wave;

public final class ShortState extends CodedError {
    public static final ShortState INSTANCE = new ShortState();

    public ShortState() {
        super(2, 0);
    }
}
