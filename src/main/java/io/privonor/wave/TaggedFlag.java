/*
 * Pairs a string key with a nullable Boolean flag, both fixed at construction.
 */
package io.privonor.wave;

public final class TaggedFlag {
    public final String key;
    public final Boolean enabled;

    public TaggedFlag(String key, Boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }
}
