/*
 * Holds the configs list that AdaptersConfigWrapperJsonAdapter reads and writes as a one-key JSON
 * object.
 */
package io.privonor.wave.mediation.adapter.config;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class AdaptersConfigWrapper {
    public final List configs;

    public AdaptersConfigWrapper(List list) {
        this.configs = list;
    }
}
