package io.privonor.wave

import io.privonor.wave.ad.AdType

/**
 * What a network's adapter initializer registers: the network, its adapter for each ad type it
 * serves and the callback it reports each ad type's initialization through, which is also the
 * listener kept among the consent settings' adapter listeners.
 */
class AdapterRegistration(
    @JvmField val network: AdRequestContext,
    @JvmField val statusCallback: (AdType, NetworkInitListener) -> Unit,
) {
    @JvmField
    val adapters = LinkedHashMap<AdType, AdTypeProvider>()

    @JvmField
    val listener: Any = statusCallback
}
