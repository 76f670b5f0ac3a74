/*
 * Plain enum with no fields; its constants differ only by name and ordinal.
 */
package io.privonor.wave;

/**
 * The ad kinds an ad-logger collection rule names (the config's MediaCategory).
 */
public enum AlAdType {
    UNSPECIFIED,
    BR,
    BC,
    MC
}
