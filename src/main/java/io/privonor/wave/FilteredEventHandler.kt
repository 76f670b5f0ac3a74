/*
 * Forwards an event to the handler only when its type is the very same instance as target. Input
 * that is not an AdEvent throws ClassCastException.
 */
package io.privonor.wave

class FilteredEventHandler(
    private val target: MediaEventType,
    private val handler: (AdEvent) -> Unit
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        val event = input as AdEvent
        if (event.type === target) {
            handler(event)
        }
    }
}
