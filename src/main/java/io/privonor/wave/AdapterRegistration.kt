/*
 * Bundles what one network's adapter initializer registers. adapters starts empty and is filled
 * after construction, one provider per ad type.
 */
package io.privonor.wave

import io.privonor.wave.ad.AdType

/**
 * What a network's adapter initializer registers: the network, its adapter for each ad type it
 * serves, the callback it reports each ad type's initialization through and the listener kept
 * among the consent settings' adapter listeners, which hands changed settings to the network.
 */
class AdapterRegistration(
    @JvmField val network: AdRequestContext,
    @JvmField val statusCallback: (AdType, NetworkInitListener) -> Unit,
    @JvmField val listener: (ConsentPreferences) -> Unit,
) {
    /**
     * Insertion order is kept. Putting an ad type again replaces its provider without moving its
     * position.
     */
    @JvmField
    val adapters = LinkedHashMap<AdType, AdTypeProvider>()
}
