package io.privonor.wave

/**
 * Logs the sent URL once a BURL request succeeds; the Unit result is ignored.
 */
internal class BurlSuccessLogger(
    private val burlRequest: ThreePartMessage,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        Analytics.instance.info(
            LogCategory.BURL,
            LogCategory.Network,
            "Successfully sent BURL",
            LogKeys to burlRequest.secondPart.payload.url,
        )
    }
}
