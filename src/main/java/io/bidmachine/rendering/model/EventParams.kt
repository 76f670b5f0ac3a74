package io.bidmachine.rendering.model

/**
 * What an event sets off: its task buckets, run in order, and an optional URL whose permission is
 * asked for before they run.
 */
internal data class EventParams(
    val eventTaskBucketParamsList: List<EventTaskBucketParams>,
    val requestPermissionUrl: String? = null,
)
