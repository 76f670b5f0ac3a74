/*
 * Shared VastException for a media file of zero duration, tagged EXPECTED_DIFFERENT_DURATION with
 * code 4.
 */
package io.privonor.wave;

public final class ZeroDurationError extends VastException {
    public static final ZeroDurationError INSTANCE = new ZeroDurationError();

    public ZeroDurationError() {
        super(ErrorCode.EXPECTED_DIFFERENT_DURATION, "Media file duration is zero.", 4);
    }
}
