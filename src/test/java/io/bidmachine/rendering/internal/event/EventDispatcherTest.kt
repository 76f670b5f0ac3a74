/*
 * Builds an EventDispatcher with a recording processor, unconfined dispatchers and two state
 * groups, of which only "shown" is active. A click runs the buckets in list order: for each bucket
 * whose groups are active, its before, main and after tasks. A permission URL is asked first, and
 * an event type with no params runs nothing.
 */
package io.bidmachine.rendering.internal.event

import io.bidmachine.rendering.internal.CoroutineDispatchers
import io.bidmachine.rendering.internal.groups.StateGroup
import io.bidmachine.rendering.internal.groups.StateGroupController
import io.bidmachine.rendering.model.ClickData
import io.bidmachine.rendering.model.EventParams
import io.bidmachine.rendering.model.EventTaskBucketParams
import io.bidmachine.rendering.model.EventTaskParams
import io.bidmachine.rendering.model.EventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class EventDispatcherTest {

    private val processed = mutableListOf<String>()
    private var lastValue: List<Any?>? = null
    private var permissionAsked: String? = null

    /**
     * Records each task's action and value, then completes it at once. With the unconfined
     * dispatchers, every task has run by the time onClick returns.
     */
    private val processor = object : EventCallbackProcessor {
        override fun process(eventType: EventType, eventTaskParams: EventTaskParams, value: List<Any?>?, onComplete: () -> Unit) {
            processed += eventTaskParams.action
            lastValue = value
            onComplete()
        }

        override fun requestPermission(
            url: String,
            eventType: EventType,
            value: String,
            eventTaskBucketParamsList: List<EventTaskBucketParams>,
            callback: (List<EventTaskBucketParams>?) -> Unit,
        ) {
            permissionAsked = url
            // Answers with no new buckets. The "open" task still runs afterwards, so the buckets
            // that were already given are used.
            callback(null)
        }
    }

    /**
     * All tasks share one key; only the action names are asserted.
     */
    private fun task(name: String) = EventTaskParams(name, "key")

    /**
     * Only OnClick has params here, so every other event type finds none.
     */
    private fun dispatcher(params: EventParams) = EventDispatcher(
        sourceName = "banner",
        stateGroupController = StateGroupController(
            listOf(StateGroup("shown", true, emptyMap()), StateGroup("hidden", false, emptyMap()))
        ),
        eventCallbackProcessor = processor,
        coroutineScope = CoroutineScope(Dispatchers.Unconfined),
        coroutineDispatchers = CoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined),
        eventParams = mapOf(EventType.OnClick to params),
    )

    @Test
    fun clickRunsTheBucketsOfActiveGroupsInOrder() {
        // The second bucket is tied to "hidden", which is inactive, so "skipped" never runs. The
        // third bucket names no groups and runs anyway.
        val buckets = listOf(
            EventTaskBucketParams(
                stateGroups = listOf("shown"),
                beforeEventTaskParamsList = listOf(task("before")),
                eventTaskParamsList = listOf(task("first"), task("second")),
                afterEventTaskParamsList = listOf(task("after")),
            ),
            EventTaskBucketParams(stateGroups = listOf("hidden"), eventTaskParamsList = listOf(task("skipped"))),
            EventTaskBucketParams(eventTaskParamsList = listOf(task("last"))),
        )
        val click = ClickData(4f, 2f)

        dispatcher(EventParams(buckets)).onClick(1, click)

        assertEquals(listOf("before", "first", "second", "after", "last"), processed)
        // The task value is the two onClick arguments in order: the 1 and the ClickData.
        assertEquals(listOf(1, click), lastValue)
    }

    @Test
    fun permissionUrlIsAskedBeforeTheBucketsRun() {
        val buckets = listOf(EventTaskBucketParams(eventTaskParamsList = listOf(task("open"))))

        dispatcher(EventParams(buckets, requestPermissionUrl = "https://example.test/p")).onClick(1, null)

        assertEquals("https://example.test/p", permissionAsked)
        assertEquals(listOf("open"), processed)
    }

    @Test
    fun eventWithoutParamsDoesNothing() {
        // onClose has no entry in the params map, so the OnClick tasks stay untouched.
        dispatcher(EventParams(listOf(EventTaskBucketParams(eventTaskParamsList = listOf(task("x")))))).onClose()

        assertEquals(emptyList<String>(), processed)
    }
}
