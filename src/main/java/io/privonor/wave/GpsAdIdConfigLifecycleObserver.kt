/*
 * Ignores the delivered config, null included, and only calls owner.refresh on each delivery.
 */
package io.privonor.wave

/**
 * Hears each SDK config the Wave init body subscribes it to: the advertising id is refreshed with
 * it (a refresh already under way, or one the consent gate blocks, leaves it as it is).
 */
internal class GpsAdIdConfigLifecycleObserver(private val owner: ConfigStore) : (AdapterConfigsMessage?) -> Unit {
    override fun invoke(config: AdapterConfigsMessage?) {
        owner.refresh()
    }
}
