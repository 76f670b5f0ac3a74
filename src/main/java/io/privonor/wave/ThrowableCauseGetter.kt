package io.privonor.wave

/** Gets the cause of a Throwable. */
object ThrowableCauseGetter : (Throwable) -> Throwable? {
    /**
     * Returns null when the throwable has no cause.
     */
    override fun invoke(t: Throwable) = t.cause
}
