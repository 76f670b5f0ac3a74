/*
 * Casts the value to AdData and stores it in the registry map under its id, replacing any entry
 * with that id, then calls flushAction.onComplete.
 */
package io.privonor.wave

class CacheStoreAction(
    @JvmField val cache: AdShowDispatcher,
    @JvmField val flushAction: ErrorCallback,
) : (Any?) -> Unit {
    override fun invoke(
        value: Any?
    ) {
        val ad = value as AdData
        cache.concurrentRegistry.map[ad.id] = ad

        flushAction.onComplete()
    }
}
