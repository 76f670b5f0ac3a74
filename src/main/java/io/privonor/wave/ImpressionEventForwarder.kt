package io.privonor.wave

/** Forwards impression events to the InspectEventSender. */
internal class ImpressionEventForwarder(private val sender: InspectEventSender) : (AdEvent) -> Unit {
    override fun invoke(ed: AdEvent) {
        // Forwards every event without filtering.
        sender.sendIectEvent(ed)
    }
}
