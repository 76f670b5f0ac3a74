package io.privonor.wave

/**
 * Logs the outcome of a wrapper URL download, then always passes the result on unchanged.
 */
internal class WrapperDownloadCallback(
    private val callback: (DownloadResult) -> Unit,
    private val source: HtmlRedirectHandler,
    private val url: String,
) : (DownloadResult) -> Unit {
    override fun invoke(it: DownloadResult) {
        // Results that are neither DownloadFailure nor NamedFlag are not logged but are still
        // forwarded.
        when (it) {
            is DownloadFailure -> {
                Logger2.instance.warn(
                    LogCategory.AdResource, "Failed to download content from wrapper URL",
                    it.cause,
                    AdIdType.instance to source.adId,
                    UrlValue to url,
                )
            }

            is NamedFlag -> {
                Logger2.instance.trace(LogCategory.AdResource, LogCategory.Network,
                    "Successfully downloaded content from wrapper URL",
                    AdIdType.instance to source.adId,
                    UrlValue to url,
                )
            }
        }

        // Runs for every result, after logging.
        callback(it)
    }
}
