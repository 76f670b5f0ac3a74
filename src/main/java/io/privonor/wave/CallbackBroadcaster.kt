package io.privonor.wave

class CallbackBroadcaster(private val owner: WaveMarker2) : (AdEvent) -> Unit {

    override fun invoke(ed: AdEvent) {
        // The cast throws ClassCastException if the owner is not an AdapterLoadCallback.
        val binding = (owner as AdapterLoadCallback).value
        with(binding) {
            val registry = service.retryPolicy
            val clickEvent = ClickEvent(
                data = handler.adController,
                played = null,
                cached = null
            )
            // Only the listeners in the third slot of the registry get the click; played and
            // cached stay null.
            registry.third.forEach { listener ->
                (listener as (ClickEvent) -> Unit).invoke(clickEvent)
            }
        }
    }
}
