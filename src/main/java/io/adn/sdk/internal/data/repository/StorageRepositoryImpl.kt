/*
 * Manages two on-disk caches: an asset directory in the app's private storage and an ExoPlayer
 * directory under the cache dir. Asset files are named by the MD5 of their URL, so a URL always
 * maps to the same file. Temp files get the TEMP prefix plus a random UUID. cleanup() removes
 * files older than seven days from both directories and also clears temp assets. When free space
 * is low, it removes every asset file.
 */
package io.adn.sdk.internal.data.repository

import android.content.Context
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.common.utils.toMD5
import io.adn.sdk.internal.domain.repository.StorageRepository
import java.io.File

internal class StorageRepositoryImpl(private val context: Context) : StorageRepository {

  override fun cleanup() {
    // 7 days
    cleanupExpiredAssetCache(604800000L)
    cleanupExpiredExoPlayerCache(604800000L)
  }

  private fun cleanupExpiredAssetCache(ttlMillis: Long) {
    runCatching {
        val cacheDir = getCacheDir().takeIf { it.isDirectory } ?: return

        val now = System.currentTimeMillis()
        cacheDir.cleanDirectory { file ->
          file.isTempAsset() || file.isExpired(ttlMillis, now)
        }

        val availableBytes = cacheDir.freeSpace
        // A freeSpace of 0 falls outside the range, so only a positive value below 80 MiB triggers
        // wiping all asset files.
        if (availableBytes in 1 until MIN_CACHE_SIZE_BYTES) {
          cacheDir.cleanDirectory { it.isFile }
        }
      }
      .onFailure { Logger.e("FileCache", it) }
  }

  private fun cleanupExpiredExoPlayerCache(ttlMillis: Long) {
    runCatching {
        File(context.cacheDir, "adn_exoplayer_cache")
          .takeIf { it.isDirectory }
          ?.let { dir ->
            val now = System.currentTimeMillis()
            dir.cleanDirectory { it.isExpired(ttlMillis, now) }
          }
      }
      .onFailure { Logger.e("FileCache", it) }
  }

  // Cleanup helpers
  private fun File.cleanDirectory(predicate: (File) -> Boolean) {
    val files = listFiles() ?: return

    files.forEach { file ->
      when {
        file.isFile -> if (predicate(file)) file.delete()
        file.isDirectory -> {
          file.cleanDirectory(predicate)
          // The subdirectory is deleted when its listing is empty or comes back null.
          if (file.listFiles()?.isEmpty() != false) {
            file.delete()
          }
        }
      }
    }
  }

  // Asset cache
  private fun getCacheDir(): File = context.getDir(CACHE_DIR, Context.MODE_PRIVATE)

  override fun createFileFromUrl(url: String): File? = runCatching {
      File(getCacheDir(), url.toMD5())
    }
    .onFailure { Logger.e(CLASS_NAME, it) }
    .getOrNull()

  override fun getCachedFile(url: String, ttlMillis: Long?): File? =
    createFileFromUrl(url)?.takeIf { file -> file.exists() && ttlMillis?.let(file::isExpired) != true }

  override fun createTempFile(): File? = runCatching {
      File(getCacheDir(), "$TEMP${randomUUID()}")
    }
    .onFailure { Logger.e(CLASS_NAME, it) }
    .getOrNull()

  override fun getAssetContent(assetName: String): String =
    context.assets.open(assetName).bufferedReader().use { it.readText() }
}
