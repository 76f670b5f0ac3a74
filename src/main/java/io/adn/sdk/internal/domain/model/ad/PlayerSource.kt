/*
 * Says what a player should play.
 */
package io.adn.sdk.internal.domain.model.ad

/** What a video player plays: a cached file, else the stream URL. */
sealed interface PlayerSource {
    data class File(val path: String) : PlayerSource
    data class Stream(val url: String) : PlayerSource
    data object None : PlayerSource

    companion object {
        /**
         * A file path wins over a URL: build(null, url) gives Stream, and build(null, null) gives
         * None.
         */
        fun build(filePath: String?, videoUrl: String?): PlayerSource = when {
            filePath != null -> File(filePath)
            videoUrl != null -> Stream(videoUrl)
            else -> None
        }
    }
}
