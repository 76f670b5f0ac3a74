/*
 * Holds the outcome, size and duration recorded for one asset download.
 */
package io.adn.sdk.internal.domain.model.analytics

data class AssetDownloadInfo(
    val date: String,
    val downloadSuccess: Boolean,
    val downloadedSize: Double,
    val downloadDuration: Double,
)
