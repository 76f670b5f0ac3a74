/*
 * Starts the timeout at construction, not when the adapter begins, and exposes pending as a public
 * mutable flag.
 */
package io.privonor.wave

import io.privonor.wave.mediation.adapter.config.AdapterConfig

/**
 * The callback an adapter initializer is handed: the adapter ends its stage through [manager]
 * once it has registered itself, and clears [pending] so the stage ends only once. If the adapter
 * has not answered within the configured timeout, ReleaseLambda ends the stage without it.
 */
class InitCallback(
    @JvmField val manager: InitializationCoordinator,
    @JvmField val adapterConfig: AdapterConfig,
    timeoutMillis: Long,
) : Marker2 {
    @JvmField
    var pending = true

    init {
        // pending is declared above this block, so it is already true when ReleaseLambda receives
        // this.
        TaskRunner.executeDelayed(timeoutMillis, ReleaseLambda(this))
    }
}
