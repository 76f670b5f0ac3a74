/*
 * Produces a new EventBus instance every time it is invoked.
 */
package io.privonor.wave

internal object RecordFactory : Function0<EventBus> {
    override fun invoke(): EventBus = EventBus()
}
