/*
 * Immutable Marker6 value pairing a stored file's path with its ready flag; both are fixed at
 * construction.
 */
package io.privonor.wave;

/**
 * Marker6 value of a stored resource: the local file's path, and whether it is ready as stored
 * (true) or still to be prepared by the holder (false).
 */
public final class NamedFlag implements Marker6 {
    public final String name;
    public final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
