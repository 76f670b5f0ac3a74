package io.privonor.wave

import java.io.ByteArrayInputStream

/**
 * Stores an HTML creative as [fileName] in the cache folder and hands the [observer] a NamedFlag
 * with its path (ready as stored when [tagNestedObjects] is set), or a DownloadFailure.
 */
internal class ParseAndCacheTask(
    private val tagNestedObjects: Boolean,
    private val cache: CacheCleaner,
    private val fileName: String,
    private val html: String,
    private val observer: (Marker6) -> Unit,
) : () -> Unit {

    /**
     * Runs on the caller's thread; the observer is called once, on that thread too.
     */
    override fun invoke() {
        val result = try {
            val stream = ByteArrayInputStream(html.toByteArray(Charsets.UTF_8))
            val path = cache.cacheStore.save(fileName, stream).absolutePath
            cache.recordDownload(path)
            NamedFlag(path, tagNestedObjects)
        } catch (e: Exception) {
            // Any exception from storing the file becomes a failure instead of propagating.
            DownloadFailure(e)
        }
        observer(result)
    }
}
