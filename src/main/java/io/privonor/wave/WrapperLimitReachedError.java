/*
 * VastException with code WRAPPER_LIMIT_REACHED and a fixed message; INSTANCE is a shared instance
 * that can be reused.
 */
package io.privonor.wave;

public final class WrapperLimitReachedError extends VastException {

    public static final WrapperLimitReachedError INSTANCE = new WrapperLimitReachedError();

    public WrapperLimitReachedError() {
        super(ErrorCode.WRAPPER_LIMIT_REACHED, "Wrapper limit reached.", 4);
    }
}
