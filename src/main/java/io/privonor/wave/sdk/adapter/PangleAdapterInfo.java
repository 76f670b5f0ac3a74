/*
 * Immutable holder for one app ID string given at construction and returned unchanged by getAppId.
 */
package io.privonor.wave.sdk.adapter;

public final class PangleAdapterInfo {
    private final String appId;

    public PangleAdapterInfo(String appId) {
        this.appId = appId;
    }

    public final String getAppId() {
        return appId;
    }
}
