/*
 * Wraps a download callback for wrapper URLs. It logs a failure as a warning with its cause, or a
 * success as a trace, tags either with the ad id and URL, then always passes the result on
 * unchanged.
 */
package io.privonor.wave

internal class WrapperDownloadCallback(
    private val callback: (Marker6) -> Unit,
    private val source: HtmlRedirectHandler,
    private val url: String,
) : (Marker6) -> Unit {
    override fun invoke(it: Marker6) {
        // Marker6 results of any other type are forwarded without logging.
        when (it) {
            is DownloadFailure -> {
                Logger2.instance.warn(
                    LogCategory.AdResource, "Failed to download content from wrapper URL",
                    it.cause,
                    AdIdType.instance to source.adId,
                    UrlValue.INSTANCE to url,
                )
            }

            is NamedFlag -> {
                Logger2.instance.trace(LogCategory.AdResource, LogCategory.Network,
                    "Successfully downloaded content from wrapper URL",
                    AdIdType.instance to source.adId,
                    UrlValue.INSTANCE to url,
                )
            }
        }

        callback(it)
    }
}
