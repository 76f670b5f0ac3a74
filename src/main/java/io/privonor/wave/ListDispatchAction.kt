/*
 * Drains the owner's queue; a non-null list is run on TaskRunner through a ListDispatchRunnable.
 */
package io.privonor.wave

internal class ListDispatchAction(private val owner: ConnectivityChecker) : () -> Unit {
    override fun invoke() {
        val list = owner.queue.drain()
        if (list != null) {
            TaskRunner.execute(ListDispatchRunnable(owner, list))
        }
    }
}
