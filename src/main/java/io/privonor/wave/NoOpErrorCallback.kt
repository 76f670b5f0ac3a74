/*
 * Singleton callback that accepts any result, including null, and does nothing; it serves wherever
 * a result callback is required but unused.
 */
package io.privonor.wave

/**
 * A result callback that drops what it is given, for calls whose outcome nobody waits on.
 */
internal object NoOpErrorCallback : (Any?) -> Unit {
    @JvmField
    val instance = this

    override fun invoke(result: Any?) = Unit
}
