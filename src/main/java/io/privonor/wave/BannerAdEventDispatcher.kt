/*
 * On each AdEvent it builds one ClickEvent, hands it to every callback in retryPolicy.first, then
 * dispatches a shown notice to the listener stored under the label, if there is one.
 */
package io.privonor.wave

import io.privonor.wave.sdk.banner.PrivonorBannerAdListener

class BannerAdEventDispatcher(private val owner: WaveMarker2) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        it as AdEvent
        val loadContext = (owner as AdapterLoadCallback).value
        val f = loadContext.service.retryPolicy
        val clickEvent = ClickEvent(loadContext.handler.adController, null, null)
        f.first.forEach { fn -> (fn as (ClickEvent) -> Unit).invoke(clickEvent) }
        val listener = loadContext.service.listeners[loadContext.label]
        if (listener != null) TaskRunner.dispatch(
            BannerShownNotifier(listener)
        )
    }
}
