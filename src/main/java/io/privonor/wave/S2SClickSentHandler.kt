/*
 * After an S2S click is sent, logs it with the placement id and the click details. It then calls
 * each destroy callback registered for the click's ad id with a TaggedFlag built from the response
 * value and isDefault.
 */
package io.privonor.wave

class S2SClickSentHandler(
    val clickInfo: AdContext,
    val listenerRegistry: AdComponents,
    val isDefault: Boolean?,
    val placementId: String?
) : (ProtoStringMessage2?) -> Unit {
    override fun invoke(response: ProtoStringMessage2?) {
        Logger2.instance.debug(
            LogCategory.S2S,
            LogCategory.Network,
            "Successfully sent S2S click event",
            S2sUrlKind.INSTANCE to this@S2SClickSentHandler.placementId,
            *this@S2SClickSentHandler.clickInfo.toPairs()
        )

        val request = this@S2SClickSentHandler.listenerRegistry.request
        // response!! throws NullPointerException on a null response before any callback runs.
        val flag = TaggedFlag(response!!.value, this@S2SClickSentHandler.isDefault)
        // Listeners are looked up by the ad id on clickInfo; the logged placementId is the click URL.
        val listeners = request.destroyCallbacksByAd[this@S2SClickSentHandler.clickInfo.adId]
        // With no callbacks registered for this ad id, nothing is called.
        if (listeners != null) {
            for (listener in listeners) {
                listener(flag)
            }
        }
    }
}
