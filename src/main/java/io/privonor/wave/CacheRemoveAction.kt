package io.privonor.wave

/**
 * Removes the owner's ad entry from the event bus callbacks.
 */
class CacheRemoveAction(@JvmField val owner: AdViewModel) : () -> Unit {
    override fun invoke() {
        // Removing by adId drops only this ad's entry.
        owner.eventBus.destroyCallbacksByAd.remove(owner.adId)
    }
}
