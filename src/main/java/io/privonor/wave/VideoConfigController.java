/*
 * Holds the video configuration, loaded from PrefsCache under the key video_config, together with
 * an all-false default.
 */
package io.privonor.wave;

import io.privonor.wave.internal.WaveLifecycle;

import okio.ByteString;

public final class VideoConfigController {
    public boolean initialized = false;
    public final BooleanFlagsMessage defaultConfig;
    public final WaveLifecycle lifecycle;
    public final PrefsCache prefsCache;
    public BooleanFlagsMessage videoConfig;

    public VideoConfigController(WaveLifecycle waveLifecycle, 
            PrefsCache prefsCache) {
        this.lifecycle = waveLifecycle;
        this.prefsCache = prefsCache;
        this.defaultConfig = new BooleanFlagsMessage(false, false, false, null, ByteString.EMPTY);
        // The object passed last to loadObjectOr has its first four fields null, unlike
        // defaultConfig's explicit false values, so the two are not interchangeable.
        this.videoConfig = (BooleanFlagsMessage) PrefsCache.loadObjectOr(prefsCache, "video_config", BooleanFlagsMessage.class, new BooleanFlagsMessage(null, null, null, null, ByteString.EMPTY));
    }
}
