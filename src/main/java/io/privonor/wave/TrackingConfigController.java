/*
 * Holds tracking settings for callers. At construction it reads a stored ExtensionFlagsMessage
 * from PrefsCache under the key "tr_lgr_config", or uses a new default message when none is found,
 * and converts it into the TrackingSettings that getValue returns. The raw message and the
 * converted settings are both kept in mutable fields.
 */
package io.privonor.wave;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.privonor.wave.internal.WaveLifecycle;

public final class TrackingConfigController implements CallbackSource {

    public TrackingConfigController(final WaveLifecycle waveLifecycle, final PrefsCache prefsCache) {
        lifecycle = waveLifecycle;
        configStore = prefsCache;
        dispatcher = new DeferredValue();
        // When nothing is stored under the key, the newly built default message is used, and the
        // settings are derived from it the same way.
        ExtensionFlagsMessage loaded = (ExtensionFlagsMessage) PrefsCache.loadObjectOr(prefsCache, "tr_lgr_config", ExtensionFlagsMessage.class, new ExtensionFlagsMessage());
        rawConfig = loaded;
        config = toConfig(loaded);
    }

    @NonNull
    public final WaveLifecycle lifecycle;
    @NonNull
    public final PrefsCache configStore;
    public ExtensionFlagsMessage rawConfig;

    public TrackingSettings config;
    @NonNull
    public final DeferredValue dispatcher;

    public boolean enabled;

    /**
     * Each null Boolean becomes false and a null duration becomes 0; for example, enabled null,
     * skippable TRUE, closable null and durationMillis 5000 give false, true, false, 5000.
     */
    public static TrackingSettings toConfig(final ExtensionFlagsMessage configProto) {
        return new TrackingSettings(
                Boolean.TRUE.equals(configProto.enabled),
                Boolean.TRUE.equals(configProto.skippable),
                Boolean.TRUE.equals(configProto.closable),
                configProto.durationMillis != null ? configProto.durationMillis : 0L
        );
    }

    @NonNull
    @Override
    public final Object getValue() {
        return config;
    }

    /**
     * The callback is handed to the dispatcher, not stored here: it hears the next config the
     * dispatcher is given; getValue returns the current config.
     */
    @Override
    public final void setCallback(@Nullable kotlin.jvm.functions.Function1 callback) {
        dispatcher.addCallback(callback);
    }

}
