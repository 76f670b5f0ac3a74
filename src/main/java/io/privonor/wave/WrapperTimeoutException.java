/*
 * Reports a failed or timed-out Wrapper VAST URI request with the WRAPPER_TIMEOUT code. It keeps
 * the causing throwable in its own field, and getCause returns that field.
 */
package io.privonor.wave;

public final class WrapperTimeoutException extends VastException {
    public final Throwable cause;

    public WrapperTimeoutException(Throwable th) {
        super(ErrorCode.WRAPPER_TIMEOUT, "Request for Wrapper VAST URI failed or timed out.", th);
        this.cause = th;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
