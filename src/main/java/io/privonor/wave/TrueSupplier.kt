package io.privonor.wave

/**
 * Always returns true.
 */
object TrueSupplier : () -> Boolean {
    /**
     * Returns true on every call.
     */
    override fun invoke() = true
}
