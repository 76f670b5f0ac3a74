/*
 * Starts loading only from the idle state. It sets the loading state before dispatching LoadTask
 * on the main thread, so a repeat call while loading does nothing.
 */
package io.privonor.wave

class ResetIdleStateAction(
    private val owner: AdWebController
) : () -> Unit {
    override fun invoke() {
        when (owner.state) {
            IdleState.INSTANCE -> {
                owner.state = LoadingState.INSTANCE
                MainThreadExecutor.dispatch(LoadTask(owner))
            }
            else -> {
                // No action needed
            }
        }
    }
}
