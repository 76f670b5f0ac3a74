/*
 * Represents a media state as one shared instance; all instances compare equal and print as
 * PlayerNotFound.
 */
package io.privonor.wave;

public final class PlayerNotFoundError extends MediaState {
    public static final PlayerNotFoundError instance = new PlayerNotFoundError();
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerNotFoundError)) {
            return false;
        }
        PlayerNotFoundError playerNotFoundError = (PlayerNotFoundError) obj;
        return true;
    }
    
    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats every instance as
        // equal.
        return 1014411342;
    }
    
    @Override
    public final String toString() {
        return "PlayerNotFound";
    }
}
