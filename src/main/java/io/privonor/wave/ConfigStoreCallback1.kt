/*
 * Callback handed to a GPS refresh that passes its result straight on to the owning ConfigStore's
 * lifecycle.
 */
package io.privonor.wave

/**
 * Ends a GPS refresh: the advertising ID found (null when none could be had) completes the
 * lifecycle's adIdLoaded, so whatever waits on it goes on.
 */
internal class ConfigStoreCallback1(private val owner: ConfigStore) : (String?) -> Unit {
    override fun invoke(advertisingId: String?) {
        // Null completes the wait like any ID, so waiters go on without an advertising ID instead
        // of blocking.
        owner.lifecycle.adIdLoaded.complete(advertisingId)
    }
}
