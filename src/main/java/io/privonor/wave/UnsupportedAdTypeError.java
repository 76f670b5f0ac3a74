/*
 * A VAST error carrying ErrorCode.UNEXPECTED_AD_TYPE; the shared UNSUPPORTED_AD_TYPE instance
 * avoids building a new one each time.
 */
package io.privonor.wave;

public final class UnsupportedAdTypeError extends VastException {
    public static final UnsupportedAdTypeError UNSUPPORTED_AD_TYPE = new UnsupportedAdTypeError();

    public UnsupportedAdTypeError() {
        super(ErrorCode.UNEXPECTED_AD_TYPE, "Unsupported adType.", 4);
    }
}
