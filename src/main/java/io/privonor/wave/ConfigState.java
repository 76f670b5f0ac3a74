/*
 * Immutable holder of the ad-logger config: two flags and a rule list, stored as given with no
 * checks. The list is raw, so its element type is not checked at compile time.
 */
package io.privonor.wave;

import java.util.List;

/**
 * The ad-logger config in force: configChanged when clicks are logged, settingsChanged when
 * impressions are, and the collection rules (FeatureSet) that pick the networks.
 */
public final class ConfigState {
    public final boolean configChanged;
    public final boolean settingsChanged;
    public final List configs;

    public ConfigState(boolean configChanged, boolean settingsChanged, List configs) {
        this.configChanged = configChanged;
        this.settingsChanged = settingsChanged;
        this.configs = configs;
    }
}
