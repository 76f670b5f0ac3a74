package io.privonor.wave

import kotlin.jvm.internal.Ref

/**
 * Told once per network that has initialized its adapters: counts the networks and is handed the
 * results once every network has answered.
 */
abstract class NetworkInitListener {
    @JvmField
    var pending = true

    @JvmField
    val initializedCount = Ref.IntRef()

    @JvmField
    val results = LinkedHashMap<AdRequestContext, Boolean>()

    abstract fun onAllInitialized(results: Map<AdRequestContext, Boolean>)
}
