/*
 * CHECK_FAILED keeps an error during the check apart from a NOT_ROOTED result.
 */
package com.facebook.ads.redexgen.adview;

/**
 * Result of DeviceIntegrity's root check.
 */
public enum IdentifierProvider {
    ROOTED,
    NOT_ROOTED,
    CHECK_FAILED
}
