/*
 * Holds the six app strings of a Sentry event, with a Moshi adapter generated for it; the
 * DeviceInfo3 constructor fills only the three fields that the device info supplies.
 */
package io.privonor.wave.log.sentry.model;

import com.squareup.moshi.JsonClass;
import io.privonor.wave.DeviceInfo3;

/**
 * The "app" context of a Sentry event; every field may be null.
 */
@JsonClass(generateAdapter = true)
public final class SentryAppContext {
    public final String deviceAppHash;
    public final String buildType;
    public final String appIdentifier;
    public final String appName;
    public final String appVersion;
    public final String appBuild;

    public SentryAppContext(String deviceAppHash, String buildType, String appIdentifier,
            String appName, String appVersion, String appBuild) {
        this.deviceAppHash = deviceAppHash;
        this.buildType = buildType;
        this.appIdentifier = appIdentifier;
        this.appName = appName;
        this.appVersion = appVersion;
        this.appBuild = appBuild;
    }

    public SentryAppContext(DeviceInfo3 deviceInfo) {
        // appIdentifier comes from getBundleId(), while deviceAppHash, buildType and appBuild are
        // always left null on this path.
        this(null, null, deviceInfo.getBundleId(), deviceInfo.getAppName(), deviceInfo.getAppVersion(), null);
    }
}
