/*
 * Video size and bitrate details, and any of them may be null.
 */
package io.adn.sdk.internal.domain.model

data class VideoMetadata(
    val fileSize: Long?,
    val bitrate: Int?,
    val firstChunkSize: Long?,
)
