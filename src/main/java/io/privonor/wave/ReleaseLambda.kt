/*
 * Completes the pending initialization stage with its manager and adapter, clearing the pending
 * flag first so that a later invocation finds it false and does nothing.
 */
package io.privonor.wave

class ReleaseLambda(private val pending: InitCallback) : () -> Unit {
    override fun invoke() {
        if (pending.pending) {
            pending.pending = false
            val state = pending.adapterConfig.adapter
            val owner = pending.manager
            InitializationCoordinator.completeStage(
                owner, state
            )
        }
    }
}
