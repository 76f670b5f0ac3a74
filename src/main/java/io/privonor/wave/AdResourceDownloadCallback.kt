/*
 * Wraps the result callback for one ad resource download. It logs the outcome tagged with the
 * resource's ad id and URL: a warning with the cause for DownloadFailure, or a trace for
 * NamedFlag. It then passes the result on unchanged to the wrapped callback.
 */
package io.privonor.wave

internal class AdResourceDownloadCallback(
    private val callback: (Marker6) -> Unit,
    private val resource: AdResourceDownload,
) : (Marker6) -> Unit {

    override fun invoke(result: Marker6) {
        when (result) {
            is DownloadFailure -> {
                Analytics.instance.warn(
                    LogCategory.AdResource,
                    LogCategory.Network,
                    "Failed to download ad resource",
                    result.cause,
                    AdIdType.instance to resource.adId,
                    UrlValue.INSTANCE to resource.url,
                )
            }
            is NamedFlag -> {
                Analytics.instance.trace(
                    LogCategory.AdResource,
                    LogCategory.Network,
                    "Successfully downloaded ad resource",
                    AdIdType.instance to resource.adId,
                    UrlValue.INSTANCE to resource.url,
                )
            }
        }
        // Runs for every result, including Marker6 types that neither branch logs.
        callback(result)
    }
}
