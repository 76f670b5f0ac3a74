// Stand-in for com.facebook.ads.internal.protocol.AdErrorType of the Audience Network SDK (not
// served by any registry): the error kinds that the in-tree code reports, each with its code.
package com.facebook.ads.internal.protocol;

public enum AdErrorType {
    NO_FILL(1001),
    CACHE_FAILURE_ERROR(2002);

    private final int errorCode;

    AdErrorType(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
