/*
 * Tracks a click as ButtonAction.CLICK only when the event's info reports an external network; all
 * other clicks are ignored.
 */
package io.privonor.wave

class ClickEventHandler(private val handler: WaveEventTracker) : (ClickEvent) -> Unit {
    override fun invoke(ed: ClickEvent) {
        if (ed.data.info.isExternalNetwork()) {
            WaveEventTracker.trackEvent(handler, ButtonAction.CLICK, ed.data)
        }
    }
}
