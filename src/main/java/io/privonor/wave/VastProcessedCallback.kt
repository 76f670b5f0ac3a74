/*
 * Logs a debug VAST processing message carrying the raw XML and parsed data, then hands the parsed
 * data to the onProcessed callback.
 */
package io.privonor.wave

class VastProcessedCallback(
    val vastXml: String,
    val vastData: VastAdData,
    val onProcessed: (VastAdData) -> Unit,
) : () -> Unit {
    override fun invoke() {
        Logger2.instance.debug(
            LogCategory.VASTProcessing,
            "Successfully processed vast xml",
            AdIdType.instance to vastXml,
            "VastData" to vastData
        )
        this.onProcessed(vastData)
    }
}
