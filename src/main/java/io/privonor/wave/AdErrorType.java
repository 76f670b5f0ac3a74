/*
 * Four show-failure reasons; AdEventData carries one of them as its errorType.
 */
package io.privonor.wave;

/**
 * Why showing an ad failed, as reported to the show-failure listeners of the event bus.
 */
public enum AdErrorType {
    AD_NOT_AVAILABLE,
    EXPIRY,
    NETWORK_CONNECTION,
    CREATIVES_SHOW_FAILURE
}
