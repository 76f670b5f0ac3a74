/*
 * Holds the context objects attached to a Sentry event. The second constructor derives all three
 * contexts from one DeviceInfo3 and passes extra through unchanged.
 */
package io.privonor.wave.log.sentry.model;

import com.squareup.moshi.JsonClass;
import io.privonor.wave.DeviceInfo3;

import java.util.Map;

/**
 * Sentry event contexts: device, OS and app data plus extra values.
 */
@JsonClass(generateAdapter = true)
public final class SentryContexts {

    public final SentryDeviceContext deviceContext;
    public final SentryOsContext osContext;
    public final SentryAppContext appContext;

    /**
     * Written under the key extra, and its adapter lets it be null.
     */
    public final Map extra;

    public SentryContexts(
            SentryDeviceContext deviceContext,
            SentryOsContext osContext,
            SentryAppContext appContext,
            Map extra) {
        this.deviceContext = deviceContext;
        this.osContext = osContext;
        this.appContext = appContext;
        this.extra = extra;

    }

    /**
     * Each of the three contexts is built from the same deviceInfo.
     */
    public SentryContexts(DeviceInfo3 deviceInfo, Map extra) {
        this(new SentryDeviceContext(deviceInfo), new SentryOsContext(deviceInfo),
                new SentryAppContext(deviceInfo), extra);
    }

}
