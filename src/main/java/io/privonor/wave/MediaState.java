package io.privonor.wave;

/**
 * Why a creative's media could not be shown (the state a CREATIVE_SHOW_FAILURE event carries): no
 * media file, no player, or an error with its throwable.
 */
public abstract class MediaState {
    public final Throwable error;

    public MediaState() {
        this.error = null;
    }

    /**
     * The int argument is ignored; only the throwable is stored.
     */
    public MediaState(Throwable error, int i) {
        this.error = error;
    }
}
