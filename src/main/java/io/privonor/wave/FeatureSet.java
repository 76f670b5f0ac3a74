package io.privonor.wave;

import java.util.Set;

/**
 * Holds a set of features, the FilterMode they came from, and a set of excluded items.
 */
public final class FeatureSet {
    public final Set features;
    public final FilterMode source;
    public final Set excluded;

    public FeatureSet(Set set, FilterMode filterMode, Set set2) {
        this.features = set;
        this.source = filterMode;
        this.excluded = set2;
    }
}
