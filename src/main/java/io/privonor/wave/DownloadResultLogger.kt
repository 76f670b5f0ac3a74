/*
 * Logs the outcome of saving HTML from a wrapper URL against the request's ad id, then passes the
 * same result to the callback. A DownloadFailure is logged as a warning with its cause and a
 * NamedFlag as a trace. Other Marker6 values pass through without being logged.
 */
package io.privonor.wave

class DownloadResultLogger(
    callback: LoadResultHandler,
    @JvmField val request: HtmlRedirectHandler
) : (Any?) -> Unit {
    @JvmField
    val callback: (Any?) -> Unit = callback

    override fun invoke(
        result: Any?
    ) = with(request) {
        when (val result = result as Marker6) {
            is DownloadFailure -> Logger2.instance.warn(
                LogCategory.AdResource,
                "Failed to save HTML content",
                result.cause,
                AdIdType.instance to adId,
            )

            is NamedFlag -> Logger2.instance.trace(
                LogCategory.AdResource,
                "Successfully downloaded content from wrapper URL",
                AdIdType.instance to adId,
            )
        }
        callback(result)
    }
}
