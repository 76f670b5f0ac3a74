/*
 * Restores the last adapters configuration from PrefsCache when built, then registers a handler on
 * the lifecycle's listener registry, so the cached value is already in place when the handler is
 * attached.
 */
package io.privonor.wave;

import io.privonor.wave.internal.WaveLifecycle;
import io.privonor.wave.mediation.adapter.config.AdaptersConfigWrapper;

import java.util.ArrayList;

public final class AdaptersConfigLoader {
    public final ArrayList listeners = new ArrayList();
    public final WaveLifecycle lifecycle;
    public final PrefsCache metaData;
    public AdaptersConfigWrapper adaptersConfig;

    public AdaptersConfigLoader(WaveLifecycle waveLifecycle, PrefsCache prefsCache) {
        this.lifecycle = waveLifecycle;
        this.metaData = prefsCache;
        this.adaptersConfig = (AdaptersConfigWrapper) PrefsCache.loadObject(prefsCache,
                "io.privonor.wave.ADAPTERS_CONFIG_KEY", AdaptersConfigWrapper.class, 12);
        registerObserver();
    }

    public final void registerObserver() {
        // Each call registers a new handler, so calling this again beyond the constructor adds a
        // duplicate.
        this.lifecycle.listeners.register(new AdaptersConfigLoadedHandler(this));
    }
}
