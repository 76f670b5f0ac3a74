package io.privonor.wave

/**
 * Stores an HTML creative as [fileName] in the cache folder and hands the [observer] a NamedFlag
 * with its path (ready as stored when [tagNestedObjects] is set), or a DownloadFailure.
 */
internal class HtmlCacheTask(
    private val tagNestedObjects: Boolean,
    private val cache: CacheCleaner,
    private val fileName: String,
    private val html: String,
    private val observer: (Marker6) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val result = try {
            val path = cache.cacheStore.save(fileName, html.byteInputStream(Charsets.UTF_8)).absolutePath
            cache.recordDownload(path)
            NamedFlag(path, tagNestedObjects)
        } catch (e: Exception) {
            DownloadFailure(e)
        }
        observer(result)
    }
}
