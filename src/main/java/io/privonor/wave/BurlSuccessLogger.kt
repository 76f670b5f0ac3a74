/*
 * Writes an info event under the BURL and Network categories once a BURL request has succeeded,
 * with the request's string form as the URL value; the Unit argument is ignored.
 */
package io.privonor.wave

internal class BurlSuccessLogger(
    private val burlRequest: BillingRequest,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        Analytics.instance.info(
            LogCategory.BURL,
            LogCategory.Network,
            "Successfully sent BURL",
            UrlValue.INSTANCE to burlRequest.toString(),
        )
    }
}
