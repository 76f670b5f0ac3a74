package io.privonor.wave;

import io.privonor.wave.internal.WaveLifecycle;

/**
 * Holds the video configuration, loaded from preferences at construction.
 */
public final class VideoConfigController {
    public boolean initialized = false;
    public final VideoSettings defaultConfig;
    public final WaveLifecycle lifecycle;
    public final PrefsCache prefsCache;
    public UserProfileMessage videoConfig;

    public VideoConfigController(WaveLifecycle waveLifecycle, 
            PrefsCache prefsCache) {
        this.lifecycle = waveLifecycle;
        this.prefsCache = prefsCache;
        this.defaultConfig = new VideoSettings(false, false, false, null, 31);
        // Falls back to an empty message when "video_config" has no stored or readable value.
        this.videoConfig = (UserProfileMessage) PrefsCache.loadObjectOr(prefsCache, "video_config", UserProfileMessage.class, new UserProfileMessage());
    }
}
