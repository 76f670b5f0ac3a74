package io.privonor.wave.log.sentry.model;

import io.privonor.wave.GenerateAdapter;

import java.util.List;

@GenerateAdapter
public final class SentryDebugMeta {
    /**
     * Required by the JSON adapter; a missing or null value makes reading fail.
     */
    public final List images;

    public SentryDebugMeta(List images) {
        this.images = images;
    }
}
