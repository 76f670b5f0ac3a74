package io.bidmachine.rendering.internal.event

import io.bidmachine.rendering.model.EventTaskBucketParams
import io.bidmachine.rendering.model.EventTaskParams
import io.bidmachine.rendering.model.EventType

/**
 * Carries out the tasks that [EventDispatcher] sends.
 */
internal interface EventCallbackProcessor {

    /**
     * Runs one task and calls [onComplete] when it is done.
     */
    fun process(
        eventType: EventType,
        eventTaskParams: EventTaskParams,
        value: List<Any?>?,
        onComplete: () -> Unit,
    )

    /**
     * Asks for permission to open [url]; [callback] gets the buckets to run afterwards, or null
     * for the configured ones.
     */
    fun requestPermission(
        url: String,
        eventType: EventType,
        value: String,
        eventTaskBucketParamsList: List<EventTaskBucketParams>,
        callback: (List<EventTaskBucketParams>?) -> Unit,
    )
}
