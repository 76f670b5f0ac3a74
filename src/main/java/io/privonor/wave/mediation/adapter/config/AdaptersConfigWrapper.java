package io.privonor.wave.mediation.adapter.config;

import io.privonor.wave.GenerateAdapter;

import java.util.List;

/**
 * AdaptersConfigWrapperJsonAdapter reads configs as a list of AdapterConfig.
 */
@GenerateAdapter
public final class AdaptersConfigWrapper {
    public final List configs;

    public AdaptersConfigWrapper(List list) {
        this.configs = list;
    }
}
