/*
 * Shared VastException for a required companion that cannot be shown, carrying
 * COMPANION_DISPLAY_ERROR and a fixed message.
 */
package io.privonor.wave;

public final class CompanionDisplayError extends VastException {

    public static final CompanionDisplayError INSTANCE = new CompanionDisplayError();

    public CompanionDisplayError() {
        super(ErrorCode.COMPANION_DISPLAY_ERROR, "Unable to display required Companion.", 4);
    }
}
