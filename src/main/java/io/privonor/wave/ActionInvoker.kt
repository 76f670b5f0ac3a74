/*
 * A no-argument callback that cleans expired entries from the owner's cacheStore.
 */
package io.privonor.wave

class ActionInvoker(private val owner: CacheCleaner) : () -> Unit {
    override fun invoke() {
        owner.cacheStore.cleanExpiredCache()
    }
}
