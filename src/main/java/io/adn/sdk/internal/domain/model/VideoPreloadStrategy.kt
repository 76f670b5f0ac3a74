package io.adn.sdk.internal.domain.model

/**
 * Strategy used to preload video content, chosen from the delivery mode.
 */
enum class VideoPreloadStrategy {
    Download,
    Streaming;

    companion object {
        fun from(deliveryMode: String?): VideoPreloadStrategy {
            // Matching ignores case; null, "progressive" and any unknown mode all fall back to
            // Download.
            return when (deliveryMode?.lowercase()) {
                "streaming" -> Streaming
                "progressive" -> Download
                else -> Download
            }
        }
    }
}
