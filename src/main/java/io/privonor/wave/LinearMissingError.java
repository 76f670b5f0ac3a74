/*
 * Singleton VAST error for an InLine response with no Linear creative, using code
 * EXPECTED_DIFFERENT_LINEARITY.
 */
package io.privonor.wave;

public final class LinearMissingError extends VastException {
    public static final LinearMissingError INSTANCE = new LinearMissingError();

    public LinearMissingError() {
        super(ErrorCode.EXPECTED_DIFFERENT_LINEARITY, "No <Linear> creative found in InLine response.", 4);
    }
}
