/*
 * Wraps one directory of downloaded files with save, delete and age-based cleanup, all through
 * java.io.File.
 */
package io.privonor.wave

import java.io.File
import java.io.InputStream

/**
 * The folder that holds downloaded creatives. Files are saved by name and removed by path; [cleanExpiredCache] drops
 * the files not touched for seven days (the same age CacheCleaner keeps a recorded download).
 */
class CacheStore(@JvmField val directory: File) {

    /** Writes [input] into the file [name] of the folder, replacing what was there. */
    fun save(name: String, input: InputStream): File {
        // Creates the folder if absent so the output stream can be opened; the file stream is
        // closed after copying, but input is left open.
        directory.mkdirs()
        return File(directory, name).also { file -> file.outputStream().use { input.copyTo(it) } }
    }

    fun remove(path: String) {
        File(path).delete()
    }

    /** Removes the one file stored under [path]. */
    fun popFirst(path: String) = remove(path)

    fun cleanExpiredCache() {
        // 604800000 ms is 7 × 24 × 3600 × 1000, seven days before now; only regular files last
        // modified earlier are deleted.
        val limit = System.currentTimeMillis() - 604800000L
        // listFiles gives null when the folder is missing, which skips the sweep.
        directory.listFiles()?.filter { it.isFile && it.lastModified() < limit }?.forEach { it.delete() }
    }
}
