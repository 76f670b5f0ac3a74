/*
 * Declared in ExclusionMode's order, so each ordinal equals that enum's wire value.
 */
package io.privonor.wave;

/**
 * How an ad-logger collection rule treats the networks it lists (the config's ExclusionMode).
 */
public enum FilterMode {
    UNSPECIFIED,
    EXCLUDE_LISTED,
    INCLUDE_ONLY_LISTED,
    EXCLUDE_ALL
}
