/*
 * Holds the shared names, the size threshold and the File helpers used by cache cleanup. Temp
 * files are detected by name prefix and expiry by last-modified age.
 */
@file:JvmName("StorageRepositoryImplKt")

package io.adn.sdk.internal.data.repository

import java.io.File

internal const val CACHE_DIR = "adn_assets"

internal const val CLASS_NAME = "FileCache"

internal const val TEMP = "TEMP"

internal const val MIN_CACHE_SIZE_BYTES = 80 * 1024 * 1024

internal fun File.isTempAsset(): Boolean = name.startsWith(TEMP)

internal fun File.isExpired(ttlMillis: Long, now: Long = System.currentTimeMillis()): Boolean {
  val lastModified = lastModified()
  // A lastModified() of 0, as for a missing file, never counts as expired.
  return lastModified > 0 && now - lastModified > ttlMillis
}
