/*
 * Holds an asset's source. Local carries a path and a cache flag.
 */
package io.adn.sdk.internal.domain.model.ad

/** Where a media asset is read from: a file in the asset cache, or streamed from its URL. */
sealed interface FileResource {
    val fromCache: Boolean

    data class Local(
        val filePath: String,
        override val fromCache: Boolean,
    ) : FileResource

    /**
     * A stream is never read from the cache, so fromCache is fixed at false.
     */
    data object Streaming : FileResource {
        override val fromCache: Boolean = false
    }
}
