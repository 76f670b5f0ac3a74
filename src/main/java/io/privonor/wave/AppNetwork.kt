/*
 * Builds the output file beside the source and hands both files to the caller's transform. A
 * successful Result is mapped to the produced file's absolute path, and a failure passes through
 * unchanged.
 */
package io.privonor.wave

import android.app.Application
import java.io.File

/**
 * The app's stored creative files: [fetch] runs a file transform (the script injection) from a
 * stored file into a new file beside it and gives the new file's path.
 */
class AppNetwork(@JvmField val application: Application) {
    fun fetch(path: String, transform: (File, File) -> Result<File>): Result<String> {
        val source = File(path)
        // Example: path /data/c/ad.html gives target /data/c/injected_ad.html. The returned path
        // belongs to whatever File the transform yields, which need not be that target.
        return transform(source, File(source.parentFile, "injected_" + source.name)).map { it.absolutePath }
    }
}
