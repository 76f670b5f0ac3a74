/*
 * Removes the entry keyed by the held string from the target's cache store.
 */
package io.privonor.wave

internal class StringForwarder(
    private val target: CacheCleaner,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        target.cacheStore.remove(message)
    }
}
