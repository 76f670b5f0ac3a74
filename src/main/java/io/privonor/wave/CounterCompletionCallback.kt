/*
 * Turns AbstractServiceClient.completeLoad into a callback that takes the loaded resources,
 * passing it the shared atomic counter, the pending key set, the owner and the final callback.
 */
package io.privonor.wave

import java.util.concurrent.atomic.AtomicInteger

internal class CounterCompletionCallback(
    private val pendingCount: AtomicInteger,
    private val pending: Set<String>,
    private val owner: AbstractServiceClient,
    private val onComplete: (List<CachedResource>) -> Unit
) : (List<CachedResource>) -> Unit {
    /**
     * The loaded list is not passed on, so completeLoad gets only the shared counter and pending
     * set.
     */
    override fun invoke(loaded: List<CachedResource>) {
        AbstractServiceClient.completeLoad(
            pendingCount,
            pending,
            owner,
            onComplete
        )
    }
}
