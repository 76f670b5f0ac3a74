/*
 * Prepares an ad's HTML for display. If the markup carries a meta refresh redirect, the target URL
 * is downloaded as an HTML resource. Otherwise the HTML itself is parsed and cached under a file
 * name built from the ad id. Construction submits a HolderRunnable for this handler to the
 * main-thread executor, and both paths report back through wrappers around the given
 * LoadResultHandler.
 */
package io.privonor.wave

class HtmlRedirectHandler(
    private val html: String,
    adId: String,
    holder: HolderBase
) : ContinuationHolder(adId, false, holder) {

    init {
        // The download is queued once html is set: queued from ContinuationHolder's constructor,
        // it could run first and miss the redirect.
        MainThreadExecutor.submit(HolderRunnable(this))
    }

    override fun download(e: LoadResultHandler) {
        // Looks for a meta refresh tag and takes the url from its content.
        val extractedUrl = try {
            // The backreferences force matching quote pairs. For <meta http-equiv='refresh'
            // content="5; URL=next.html">, group 3 is 5; URL=next.html, and it stops at the first
            // quote inside content.
            val metaRefresh = Regex(
                "<meta\\b[^>]*http-equiv\\s*=\\s*(['\"])refresh\\1[^>]*content\\s*=\\s*(['\"])([^'\"]+)\\2",
                RegexOption.IGNORE_CASE
            ).find(html)
            if (metaRefresh == null) {
                null
            } else {
                val content = metaRefresh.groupValues[3]
                // The match is case-insensitive and .+ takes everything after url= to the end of
                // content. In the example this yields next.html, trimmed on the next step.
                val urlMatch = Regex("(?i)\\burl\\s*=\\s*(.+)").find(content)
                urlMatch?.groupValues?.get(1)?.trim()
            }
        } catch (error: Exception) {
            // Any exception during matching is treated the same as finding no redirect.
            null
        }
        // An empty url= leaves an empty string after trimming, which is treated as no redirect, so
        // the raw HTML is cached instead.
        val redirectUrl = if (extractedUrl != null && extractedUrl.length > 0) extractedUrl else null

        if (redirectUrl != null) {
            // The same entry is logged under both the AdResource and Network categories, tagged
            // with the ad id and the redirect URL.
            Logger2.instance.traceInCategories(
                LogCategory.AdResource,
                LogCategory.Network,
                "Downloading ad resource",
                AdIdType.instance to adId,
                UrlValue.INSTANCE to redirectUrl
            )

            val cache = ServiceRegistry.cacheCleaner.value
            TaskRunner.submit(
                DownloadTask(
                    cache,
                    redirectUrl,
                    ResourceKind.HTML,
                    WrapperDownloadCallback(
                        callback = e,
                        source = this,
                        url = redirectUrl
                    )
                )
            )
        } else {
            // The name embeds adId, so each ad gets its own cached file and a repeated adId reuses
            // the same name.
            val fileName = "privonor_html_$adId.html"
            val cache = ServiceRegistry.cacheCleaner.value
            TaskRunner.submit(
                ParseAndCacheTask(
                    tagNestedObjects = false,
                    cache = cache,
                    fileName = fileName,
                    html = html,
                    observer = DownloadResultLogger(callback = e, request = this)
                )
            )
        }
    }
}
