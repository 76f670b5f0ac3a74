/*
 * Adapts an EventReceiver into a no-argument function, so invoking it forwards to the receiver's
 * onLayoutChanged callback.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.event.EventReceiver

private class LayoutChangedReference(receiver: EventReceiver) : () -> Unit {
    private val receiver = receiver

    fun onLayoutChanged() {
        receiver.onLayoutChanged()
    }

    override fun invoke() {
        onLayoutChanged()
    }
}
