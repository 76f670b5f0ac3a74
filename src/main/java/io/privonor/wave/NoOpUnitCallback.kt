package io.privonor.wave

/** Callback that ignores its argument. */
internal object NoOpUnitCallback : (Result<Unit>) -> Unit {

    /**
     * Used where a completion callback is required but its result does not matter.
     */
    override fun invoke(result: Result<Unit>) = Unit
}
