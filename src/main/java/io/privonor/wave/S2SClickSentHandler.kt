package io.privonor.wave

class S2SClickSentHandler(
    val clickInfo: AdContext,
    val listenerRegistry: AdComponents,
    val isDefault: Boolean?,
    val placementId: String?
) : (ClickResponse?) -> Unit {
    override fun invoke(response: ClickResponse?) {
        SdkLogger.instance.debug(
            LogCategory.S2S,
            LogCategory.Network,
            "Successfully sent S2S click event",
            S2sUrlKind.placementId to this@S2SClickSentHandler.placementId,
            *this@S2SClickSentHandler.clickInfo.toPairs()
        )

        val request = this@S2SClickSentHandler.listenerRegistry.request
        // A null response throws here, before any listener runs.
        val flag = TaggedFlag(response!!.value, this@S2SClickSentHandler.isDefault)
        // Listeners are looked up by the placement id on clickInfo, not the logged placementId
        // field.
        val listeners = request.clickListeners[this@S2SClickSentHandler.clickInfo.placementId]
        if (listeners != null) {
            for (listener in listeners) {
                listener(flag)
            }
        }
    }
}
