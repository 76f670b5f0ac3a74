package io.bidmachine.rendering.model

/**
 * One task of a bucket: the action to run and the key of the element it runs on.
 */
internal data class EventTaskParams(
    val action: String,
    val key: String,
)
