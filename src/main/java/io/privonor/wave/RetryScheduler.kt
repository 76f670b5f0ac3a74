/*
 * Runs a new HttpCallExecutor on TaskRunner with the attempt count raised by one, passing on the
 * same source and callbacks.
 */
package io.privonor.wave

internal class RetryScheduler(
    private val attempt: Int,
    private val source: CallbackDispatcher,
    private val onSuccess: (Any?) -> Unit,
    private val onError: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        TaskRunner.execute(
            HttpCallExecutor(
                attempt + 1,
                source,
                onSuccess,
                onError,
            )
        )
    }
}
