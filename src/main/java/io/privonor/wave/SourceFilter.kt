/*
 * Forwards to the callback only those AdEvents whose type equals the expected one, and input that
 * is not an AdEvent fails the cast.
 */
package io.privonor.wave

class SourceFilter(
    private val expected: MediaEventType,
    private val callback: (AdEvent) -> Unit
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val event = value as AdEvent
        if (event.type == expected) {
            callback(event)
        }
    }
}
