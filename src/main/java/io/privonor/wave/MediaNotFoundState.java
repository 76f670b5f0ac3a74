/*
 * The media-not-found state, held as one shared instance with no fields. equals matches any
 * MediaNotFoundState, the constant hashCode agrees with that, and toString returns MediaNotFound.
 */
package io.privonor.wave;

public final class MediaNotFoundState extends MediaState {
    public static final MediaNotFoundState INSTANCE = new MediaNotFoundState();

    public MediaNotFoundState() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaNotFoundState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 320170709;
    }

    @Override
    public final String toString() {
        return "MediaNotFound";
    }
}
