/*
 * Events with a non-null key post a ConsentUpdateAction through TaskRunner.runOnMain, and other
 * events are dropped.
 */
package io.privonor.wave

internal class ResultHandler2(private val handler: AdViewModel) : (TaggedFlag) -> Unit {
    override fun invoke(event: TaggedFlag) {
        if (event.key != null) {
            TaskRunner.runOnMain(ConsentUpdateAction(event, handler))
        }
    }
}
