/*
 * MediaState variant carrying the failure throwable, passing 0 to its superclass.
 */
package io.privonor.wave;

public final class MediaStateError extends MediaState {
    public MediaStateError(Throwable th) {
        super(th, 0);
    }
}
