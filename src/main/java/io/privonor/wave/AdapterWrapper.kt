package io.privonor.wave

/**
 * A network adapter registered in the [OrderedRegistry] under its network and ad type: the app id
 * and key it was initialized with, the adapter that loads that ad type, and the network's init
 * status callback. The ad managers look the adapter up here.
 */
class AdapterWrapper(
    @JvmField val appId: String?,
    @JvmField val appKey: String?,
    @JvmField val adapter: Any?,
    @JvmField val statusCallback: Any?,
) : BaseHolder()
