/*
 * Loads the stored install referrer config once at construction, turns it into
 * InstallReferrerSettings with defaults for absent values, and exposes those settings through
 * getValue; callbacks passed to setCallback are collected in a DeferredValue.
 */
package io.privonor.wave;

import io.privonor.wave.internal.WaveLifecycle;

import okio.ByteString;

/**
 * Holds the install referrer settings read from the stored install referrer config.
 */
public final class InstallReferrerController implements CallbackSource {

    public boolean consented;
    public final WaveLifecycle lifecycle;
    public final PrefsCache storage;
    public final DeferredValue listeners;

    public NullableValues config;
    public InstallReferrerSettings settings;

    public InstallReferrerController(WaveLifecycle lifecycle, PrefsCache storage) {
        this.lifecycle = lifecycle;
        this.storage = storage;
        this.listeners = new DeferredValue();

        // When nothing is stored under this key, an all-null config with empty unknown fields is
        // used, so toSettings yields all three defaults.
        config = (NullableValues) PrefsCache.loadObjectOr(storage, "install_referrer_config", NullableValues.class,
                new NullableValues(null, null, null, ByteString.EMPTY));
        settings = toSettings(config);
    }

    /**
     * Each null field takes its default, flag true, timestamp 5000 and count 1; a config holding
     * only timestamp 2000 gives (true, 2000, 1).
     */
    public static InstallReferrerSettings toSettings(NullableValues config) {
        Boolean flag = config.flag;
        Long timestamp = config.timestamp;
        Integer count = config.count;
        return new InstallReferrerSettings(
            flag != null ? flag : true,
            timestamp != null ? timestamp : 5000L,
            count != null ? count : 1
        );
    }

    @Override
    public Object getValue() {
        return settings;
    }

    @Override
    public void setCallback(kotlin.jvm.functions.Function1 callback) {
        listeners.addCallback(callback);
    }
}
