/*
 * Describes native ad asset data as a closed set of four variants (title text, image URL, video
 * VAST tag and data value), with image and video adding an aspect ratio defaulting to 0.
 */
package io.adn.sdk.internal.domain.model.ad

/**
 * High-level grouping for Native ad assets.
 */
sealed interface NativeAdAssetMetadata {
    val id: Int

    data class TitleMetadata(
        override val id: Int,
        val text: String
    ) : NativeAdAssetMetadata

    data class ImageMetadata(
        override val id: Int,
        val url: String,
        val aspectRatio: Float = 0f
    ) : NativeAdAssetMetadata

    data class VideoMetadata(
        override val id: Int,
        val vastTag: String,
        val aspectRatio: Float = 0f
    ) : NativeAdAssetMetadata

    data class DataMetadata(
        override val id: Int,
        val value: String
    ) : NativeAdAssetMetadata
}
