package io.privonor.wave

/**
 * Logs each download outcome, then always forwards the result unchanged to the wrapped callback.
 */
internal class AdResourceDownloadCallback(
    private val callback: (DownloadResult) -> Unit,
    private val resource: AdResourceDownload,
) : (DownloadResult) -> Unit {

    override fun invoke(result: DownloadResult) {
        // Results of other types are only forwarded, not logged.
        when (result) {
            is DownloadFailure -> {
                Analytics.instance.warn(
                    LogCategory.AdResource,
                    LogCategory.Network,
                    "Failed to download ad resource",
                    result.cause,
                    AdIdKey to resource.adId,
                    ContentUrlKey to resource.url,
                )
            }
            is FlagEvent -> {
                Analytics.instance.trace(
                    LogCategory.AdResource,
                    LogCategory.Network,
                    "Successfully downloaded ad resource",
                    AdIdKey to resource.adId,
                    ContentUrlKey to resource.url,
                )
            }
        }
        callback(result)
    }
}
