/*
 * Stands for a show failure where the media file was known but not loaded; all instances act as
 * one shared value.
 */
package io.privonor.wave;

/**
 * Stateless singleton media state: the creative's media file is known but was not loaded when the
 * creative was to be shown. Equality depends only on type.
 */
public final class MediaNotLoadedState extends MediaState {
    public static final MediaNotLoadedState INSTANCE = new MediaNotLoadedState();

    @Override
    public final boolean equals(Object obj) {
        // Equal to any instance, not just INSTANCE, so a second constructed copy still matches.
        return this == obj || obj instanceof MediaNotLoadedState;
    }

    @Override
    public final int hashCode() {
        // Hashes the class name so every instance agrees with the type-only equals.
        return MediaNotLoadedState.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "MediaNotLoaded";
    }
}
