package io.privonor.wave

/**
 * A network's adapter for one ad type in the adapter registry (OrderedRegistry.entries, keyed by
 * network and ad type), with the app id and key of its adapters config and the callback the
 * network reports its initialization through. An ad type with no adapter holds
 * AdTypeAdapterNotAvailable instead.
 */
class AdapterEntry(
    @JvmField val appId: String?,
    @JvmField val appKey: String?,
    @JvmField val adapter: AdTypeProvider,
    @JvmField val statusCallback: Any?,
) : BaseHolder()
