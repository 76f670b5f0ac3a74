/*
 * Returns the value of ServiceRegistry.dependency30 cast to EventSender; a value of any other type
 * throws ClassCastException.
 */
package io.privonor.wave

object EventSenderSupplier : () -> EventSender {
    override fun invoke(): EventSender {
        val service = ServiceRegistry.dependency30.value
        val eventSender = service as EventSender
        return eventSender
    }
}
