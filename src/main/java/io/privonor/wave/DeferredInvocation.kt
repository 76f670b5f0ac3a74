/*
 * When run, passes the action a ConsentChangedEvent for eventName with its flag set to true.
 */
package io.privonor.wave

class DeferredInvocation(
    private val eventName: String,
    private val action: (ConsentChangedEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        action(ConsentChangedEvent(eventName, true))
    }
}
