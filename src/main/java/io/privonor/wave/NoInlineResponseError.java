/*
 * Shared VAST error for a chain of one or more Wrappers that never reaches an InLine response.
 */
package io.privonor.wave;

public final class NoInlineResponseError extends VastException {
    public static final NoInlineResponseError instance;

    static {
        instance = new NoInlineResponseError();
    }

    public NoInlineResponseError() {
        super(ErrorCode.NO_AD_RESPONSE_AFTER_WRAPPER, "No InLine response after one or more Wrappers.", 4);
    }
}
