package io.privonor.wave;

import java.util.Set;

/**
 * One ad-logger collection rule: the ad types it covers, its FilterMode and the network names it
 * lists.
 */
public final class FeatureSet {
    public final Set adTypes;
    public final FilterMode mode;
    public final Set names;

    public FeatureSet(Set set, FilterMode filterMode, Set set2) {
        this.adTypes = set;
        this.mode = filterMode;
        this.names = set2;
    }
}
