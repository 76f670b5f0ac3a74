package io.privonor.wave

import java.io.File

/**
 * The folder that holds downloaded creatives. Files are removed by path; [cleanExpiredCache] drops
 * the files not touched for seven days (the same age CacheCleaner keeps a recorded download).
 */
class CacheStore(@JvmField val directory: File) {

    fun remove(path: String) {
        File(path).delete()
    }

    /** Removes the one file stored under [path]. */
    fun popFirst(path: String) = remove(path)

    fun cleanExpiredCache() {
        val limit = System.currentTimeMillis() - 604800000L
        directory.listFiles()?.filter { it.isFile && it.lastModified() < limit }?.forEach { it.delete() }
    }
}
