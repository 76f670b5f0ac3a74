/*
 * Reads the player config from the first unit of an AdConfig and derives its state. isPlayingState
 * is true only when the caller's flag is set, the reader exists and reports enabled, and its state
 * is PLAYING.
 */
package com.facebook.ads.redexgen.adview;

public abstract class PlayerStateHelper {
    /**
     * The returned reader may be null; both callers below test for that.
     */
    public static ConfigReader getPlayerConfig(AdConfig config) {
        return config.getFirstUnit().getDetails().getConfigReader();
    }

    public static PlayerState getPlayerState(AdConfig config) {
        ConfigReader reader = PlayerStateHelper.getPlayerConfig(config);
        // A missing reader is reported as PlayerState.NONE rather than null.
        return reader != null ? reader.getPlayerState() : PlayerState.NONE;
    }

    public static boolean isConfigActive(boolean enabled, AdConfig config) {
        boolean active = false;
        ConfigReader reader = PlayerStateHelper.getPlayerConfig(config);
        if((enabled) && (reader != null) && (reader.isEnabled())) {
            active = true;
        }

        return active;
    }

    public static boolean isPlayingState(boolean enabled, AdConfig config) {
        boolean playing = false;
        if((PlayerStateHelper.isConfigActive(enabled, config)) && (PlayerStateHelper.getPlayerState(config) == PlayerState.PLAYING)) {
            playing = true;
        }

        return playing;
    }
}
