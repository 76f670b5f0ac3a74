/*
 * Dispatches one AdEvent built from the held data. The event is stamped with the time of invoke,
 * not the time of construction.
 */
package io.privonor.wave

internal class LoadRequestDispatcher(
    private val dispatcher: AdViewModel,
    private val request: AdData,
    private val context: MediaEventType,
    private val store: AdPosition,
    private val listener: PlayerState
) : () -> Unit {
    override fun invoke() {
        dispatcher.eventBus.dispatchEvent(AdEvent(request, context, store, listener, now()))
    }
}
