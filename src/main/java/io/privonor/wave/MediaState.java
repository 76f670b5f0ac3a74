/*
 * Describes why a creative's media could not be shown, as a checked exception that may wrap the
 * error behind it. Callers can walk getCausalChain to log every cause.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.List;

/**
 * Why a creative's media could not be shown (the state a CREATIVE_SHOW_FAILURE event carries): no
 * media file, no player, or an error with its throwable. It is the exception the ad controller
 * reports a show error with (its log and its causal chain), so it is a Throwable itself.
 */
public abstract class MediaState extends Exception {
    public final Throwable error;

    public MediaState() {
        this.error = null;
    }

    /**
     * The int argument is ignored; only the throwable is stored.
     */
    public MediaState(Throwable error, int i) {
        super(error);
        this.error = error;
    }

    /** This state and the causes behind it, outermost first. */
    public final List<Throwable> getCausalChain() {
        List<Throwable> chain = new ArrayList<>();
        // Starts at this state and follows getCause until null. A state built with an IOException
        // that has no cause yields [state, IOException]; one built without an error yields
        // [state].
        for (Throwable cause = this; cause != null; cause = cause.getCause()) {
            chain.add(cause);
        }
        return chain;
    }
}
