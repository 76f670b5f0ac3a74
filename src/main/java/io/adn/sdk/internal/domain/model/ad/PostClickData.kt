package io.adn.sdk.internal.domain.model.ad

/** One in-app browser step reported to the post-click trackers. */
internal data class PostClickData(
    val eventName: String,
    val sessionIndex: Int,
    val pageIndex: Int,
    val url: String?,
    val sessionDuration: Long,
)
