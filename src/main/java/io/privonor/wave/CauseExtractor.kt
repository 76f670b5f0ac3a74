/*
 * Maps a throwable to its cause, or to null when none is set.
 */
package io.privonor.wave

object CauseExtractor : (Throwable) -> Throwable? {
    override fun invoke(throwable: Throwable): Throwable? = throwable.cause
}
