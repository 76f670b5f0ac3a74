/*
 * Defines one shared VAST error for ad pods, with UNDEFINED_VAST_ERROR, a fixed message and 4.
 */
package io.privonor.wave;

public final class AdPodsNotSupportedError extends VastException {
    public static final AdPodsNotSupportedError instance = new AdPodsNotSupportedError();
    
    public AdPodsNotSupportedError() {
        super(ErrorCode.UNDEFINED_VAST_ERROR, "Ad Pods are not supported.", 4);
    }
}
