package io.privonor.wave

class CallbackBroadcaster(private val owner: WaveMarker2) : (AdEvent) -> Unit {

    override fun invoke(ed: AdEvent) {
        // Both casts are unchecked and throw ClassCastException if the owner is not a
        // ComponentHolder holding an AdComponent.
        val binding = (owner as ComponentHolder).component as AdComponent
        with(binding) {
            val registry = service.listenerRegistry
            val clickEvent = ClickEvent(
                handler = handler.target,
                placeholder = null,
                offset = null
            )
            // Only the listeners in the third slot of the registry get the click; placeholder and
            // offset stay null.
            registry.third.forEach { listener ->
                listener.invoke(clickEvent)
            }
        }
    }
}
