package io.privonor.wave

/**
 * Runs at most one pending initialization stage; later calls see the flag cleared.
 */
class ReleaseLambda(private val pending: PendingInit) : () -> Unit {
    override fun invoke() {
        val value = SdkState.value
        // The flag is cleared before dispatch, so a re-entrant call does not dispatch twice.
        if (pending.isPending) {
            pending.isPending = false
            // Assumes every PendingInit passed here is an InitCallback; otherwise the cast throws.
            val cb = pending as InitCallback
            val state = cb.stage
            val owner = cb.owner
            InitializationCoordinator.dispatchStage(
                state, owner.coordinator
            )
        }
    }
}
