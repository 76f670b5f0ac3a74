/*
 * Gives a throwable's direct cause, or null at the chain's end, where generateSequence stops.
 */
package io.privonor.wave

/**
 * Steps from a throwable to its cause; with generateSequence it walks a whole cause chain.
 */
object ThrowableCauses : (Throwable) -> Throwable? {
    override fun invoke(throwable: Throwable): Throwable? = throwable.cause
}
