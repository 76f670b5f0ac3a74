/*
 * Models native ad assets as a sealed hierarchy, so a when over them can exhaustively cover title,
 * data, image and video; every asset carries an integer id.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.common.utils.randomUUID

sealed interface NativeAdAsset {
    val id: Int

    data class Title(
        override val id: Int,
        val text: String
    ) : NativeAdAsset

    data class Data(
        override val id: Int,
        val value: String
    ) : NativeAdAsset

    sealed interface Media: NativeAdAsset {
        /**
         * Defaults to a fresh randomUUID() per instance, and data-class equality includes it, so
         * two otherwise identical media lacking an explicit uuid are unequal.
         */
        val uuid: String
        val url: String
        val resource: FileResource
        val aspectRatio: Float

        data class Image(
            override val id: Int,
            override val url: String,
            override val resource: FileResource.Local,
            override val aspectRatio: Float,
            override val uuid: String = randomUUID()
        ) : Media

        /**
         * Unlike Image, which requires FileResource.Local, a video accepts any FileResource.
         */
        data class Video(
            override val id: Int,
            override val url: String,
            override val resource: FileResource,
            override val aspectRatio: Float,
            val tracking: AdVideoTracking,
            override val uuid: String = randomUUID()
        ) : Media
    }
}
