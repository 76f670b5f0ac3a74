/*
 * Holds the list of debug images that its adapter reads and writes under the key images.
 */
package io.privonor.wave.log.sentry.model;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class SentryDebugMeta {
    public final List images;

    public SentryDebugMeta(List images) {
        this.images = images;
    }
}
