/*
 * Turns ad lifecycle callbacks into configured event work: each callback becomes an EventType and
 * an optional value list, and sendEvent looks up that type's EventParams. Those params hold a list
 * of buckets, which run strictly one after another. Within a bucket, before-tasks, main tasks and
 * after-tasks run as three sequential stages, and each task is handed to EventCallbackProcessor.
 * Completion flows back through callbacks that resume suspended coroutines, so one stage or bucket
 * starts only after the previous one reports done. When a permission URL is configured, the
 * processor is asked first and its result list decides which buckets run.
 */
package io.bidmachine.rendering.internal.event

import io.bidmachine.rendering.internal.AsyncTask
import io.bidmachine.rendering.internal.AsyncTask.TaskCompletionListener
import io.bidmachine.rendering.internal.CoroutineDispatchers
import io.bidmachine.rendering.internal.groups.StateGroupController
import io.bidmachine.rendering.model.ClickData
import io.bidmachine.rendering.model.EventParams
import io.bidmachine.rendering.model.EventTaskBucketParams
import io.bidmachine.rendering.model.EventTaskParams
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.model.ExecutionMode
import io.bidmachine.util.SystemComponent
import io.bidmachine.util.toStringOrDefault
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Events whose type has no entry in eventParams, or every event when the map is null, are dropped
 * without doing anything.
 */
internal class EventDispatcher(
    private val sourceName: String,
    private val stateGroupController: StateGroupController,
    private val eventCallbackProcessor: EventCallbackProcessor,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val eventParams: Map<EventType, EventParams>?,
) : EventReceiver {

    /**
     * Runs one bucket only if its state groups are active in stateGroupController, otherwise
     * finishes at once.
     */
    private fun dispatchBucket(
        eventType: EventType,
        eventTaskBucketParams: EventTaskBucketParams,
        value: List<Any?>?,
        listener: TaskCompletionListener,
    ) {
        if (stateGroupController.isActive(eventTaskBucketParams.stateGroups)) {
            runBucket(eventTaskBucketParams, eventType, value) {
                listener.onComplete()
            }
        } else {
            // Completing a skipped bucket is what lets the enclosing sequence move on to the next
            // bucket.
            listener.onComplete()
        }
    }

    /**
     * Leaf of the chain: the task counts as done when the processor invokes its callback, so a
     * processor that never calls back stalls every later stage and bucket.
     */
    private fun dispatchTask(
        eventType: EventType,
        eventTaskParams: EventTaskParams,
        value: List<Any?>?,
        listener: TaskCompletionListener,
    ) {
        eventCallbackProcessor.process(eventType, eventTaskParams, value) {
            listener.onComplete()
        }
    }

    /**
     * Before-tasks, main tasks and after-tasks run as ordered stages, so after-tasks begin only
     * when every main task has completed.
     */
    private fun runBucket(
        eventTaskBucketParams: EventTaskBucketParams,
        eventType: EventType,
        value: List<Any?>?,
        listener: () -> Unit,
    ) {
        launchTasks(ExecutionMode.Sequence, listOf(
            AsyncTask { runBeforeTasks(eventTaskBucketParams, eventType, value, it) },
            AsyncTask { runEventTasks(eventTaskBucketParams, eventType, value, it) },
            AsyncTask { runAfterTasks(eventTaskBucketParams, eventType, value, it) },
        ), listener)
    }

    /**
     * Before-tasks always run in parallel, whatever the bucket's own execution mode is.
     */
    private fun runBeforeTasks(
        eventTaskBucketParams: EventTaskBucketParams,
        eventType: EventType,
        value: List<Any?>?,
        listener: TaskCompletionListener,
    ) {
        queueTasks(
            list = eventTaskBucketParams.beforeEventTaskParamsList,
            eventType = eventType,
            value = value,
            mode = ExecutionMode.Parallel,
            listener = { listener.onComplete() },
        )
    }

    /**
     * Only the main tasks follow the bucket's configured mode, Parallel or Sequence.
     */
    private fun runEventTasks(
        eventTaskBucketParams: EventTaskBucketParams,
        eventType: EventType,
        value: List<Any?>?,
        listener: TaskCompletionListener,
    ) {
        queueTasks(
            list = eventTaskBucketParams.eventTaskParamsList,
            mode = eventTaskBucketParams.executionMode,
            eventType = eventType,
            value = value,
            listener = { listener.onComplete() },
        )
    }

    /**
     * After-tasks, like before-tasks, always run in parallel.
     */
    private fun runAfterTasks(
        eventTaskBucketParams: EventTaskBucketParams,
        eventType: EventType,
        value: List<Any?>?,
        listener: TaskCompletionListener,
    ) {
        queueTasks(
            list = eventTaskBucketParams.afterEventTaskParamsList,
            eventType = eventType,
            value = value,
            mode = ExecutionMode.Parallel,
            listener = { listener.onComplete() },
        )
    }

    /**
     * Wraps each task as an AsyncTask whose completion callback is passed into dispatchTask. An
     * empty list completes at once, because awaiting zero jobs returns immediately.
     */
    private fun queueTasks(
        list: List<EventTaskParams>,
        eventType: EventType,
        value: List<Any?>?,
        mode: ExecutionMode,
        listener: () -> Unit,
    ) {
        val tasks = list.map { params ->
            AsyncTask {
                dispatchTask(eventType, params, value, listener = it)
            }
        }
        launchTasks(mode, tasks, listener)
    }

    // Every task becomes a lazy Deferred finished by its completion listener;
    // failures are ignored and the listener is always notified at the end.
    private fun launchTasks(
        mode: ExecutionMode,
        list: List<AsyncTask>,
        listener: () -> Unit,
    ) {
        coroutineScope.launch(coroutineDispatchers.taskDispatcher()) {
            // LAZY start matters for Sequence: each job begins only when awaited, so task N+1 is
            // not started before task N has completed.
            val actions = list.map { task ->
                coroutineScope.async(coroutineDispatchers.taskDispatcher(),
                    start = CoroutineStart.LAZY) {
                    // Bridges the callback API to coroutines: the job suspends until the task
                    // calls its completion listener.
                    suspendCancellableCoroutine { continuation ->
                        task.execute {
                            continuation.resume(Unit)
                        }
                    }
                }
            }
            when (mode) {
                ExecutionMode.Parallel -> {
                    runCatching {
                        // awaitAll starts every lazy job together and waits for all of them.
                        actions.awaitAll()
                    }
                }

                ExecutionMode.Sequence -> {
                    // Awaiting in list order starts and finishes one job before the next, so a
                    // three-task list runs 1, then 2, then 3.
                    for (action in actions) {
                        runCatching {
                            action.await()
                        }
                    }
                }
            }
            listener()
        }
    }

    /**
     * primaryValue is used only for the permission request; secondaryValue is the value list
     * handed to every task.
     */
    fun sendEvent(eventType: EventType, primaryValue: Any? = null, secondaryValue: List<Any?>? = null) {
        coroutineScope.launch(coroutineDispatchers.eventDispatcher()) {
            // No configuration for this event type ends the coroutine without running any bucket.
            val params = eventParams?.get(eventType) ?: return@launch
            val eventTaskBucketParams = params.eventTaskBucketParamsList
            val requestPermissionUrl = params.requestPermissionUrl
            // A non-blank permission URL defers bucket selection to the processor, which receives
            // the bucket list and reports back through ResultListCallback.
            if (requestPermissionUrl != null && requestPermissionUrl.isNotBlank()) {
                eventCallbackProcessor.requestPermission(
                    requestPermissionUrl,
                    eventType,
                    primaryValue.toStringOrDefault(),
                    eventTaskBucketParams,
                    ResultListCallback(eventType, eventTaskBucketParams, secondaryValue),
                )
            } else {
                // Without a usable permission URL, the configured buckets are queued directly.
                queueBuckets(eventTaskBucketParams, eventType, secondaryValue)
            }
        }
    }

    /**
     * Buckets always run in sequence. For example, with buckets A (active) and B (inactive), A
     * runs all three stages, and then B completes immediately. The final listener is empty because
     * nothing follows the last bucket.
     */
    private fun queueBuckets(
        list: List<EventTaskBucketParams>,
        eventType: EventType,
        secondaryValue: List<Any?>?,
    ) {
        val tasks = list.map { params ->
            AsyncTask {
                dispatchBucket(
                    eventType = eventType,
                    eventTaskBucketParams = params,
                    value = secondaryValue,
                    listener = it,
                )
            }
        }
        launchTasks(ExecutionMode.Sequence, tasks) {}
    }

    override fun onImpression() = sendEvent(EventType.OnImpression)

    /**
     * A click at 3 with null click data gives primary 3 and secondary [3], because listOfNotNull
     * drops the null.
     */
    override fun onClick(primaryValue: Int, secondaryValue: ClickData?) =
        sendEvent(EventType.OnClick, primaryValue = primaryValue, secondaryValue = listOfNotNull(primaryValue, secondaryValue))

    override fun getSourceName(): String {
        return sourceName
    }

    override fun onScheduled() = sendEvent(EventType.OnScheduled)

    /**
     * Progress 5 of 20 gives primary 5 and secondary [5, 20].
     */
    override fun onProgress(participant: Long, total: Long) =
        sendEvent(EventType.OnProgress, primaryValue = participant, secondaryValue = listOf(participant, total))

    override fun onComplete() = sendEvent(EventType.OnComplete)

    override fun onSkip() = sendEvent(EventType.OnSkip)

    override fun onClickResolved(primaryValue: SystemComponent?, secondaryValue: ClickData?) =
        sendEvent(EventType.OnClickResolved, primaryValue = primaryValue, secondaryValue = listOfNotNull(primaryValue, secondaryValue))

    override fun onBillableImpression() = sendEvent(EventType.OnBillableImpression)

    override fun onFirstQuartile() = sendEvent(EventType.OnFirstQuartile)

    override fun onMidpoint() = sendEvent(EventType.OnMidpoint)

    override fun onThirdQuartile() = sendEvent(EventType.OnThirdQuartile)

    override fun onLayoutChanged() = sendEvent(EventType.OnLayoutChanged)

    override fun onPause() = sendEvent(EventType.OnPause)

    override fun onResume() = sendEvent(EventType.OnResume)

    override fun onExpand() = sendEvent(EventType.OnExpand)

    override fun onCollapse() = sendEvent(EventType.OnCollapse)

    override fun onUseCustomClose(primaryValue: Boolean) =
        sendEvent(EventType.OnUseCustomClose, primaryValue = primaryValue, secondaryValue = listOf(primaryValue))

    override fun onClose() = sendEvent(EventType.OnClose)

    override fun onStart() = sendEvent(EventType.OnStart)

    /**
     * A null mute value yields a null primary and an empty secondary list.
     */
    override fun onMute(primaryValue: Int?) = sendEvent(EventType.OnMute, primaryValue = primaryValue, secondaryValue = listOfNotNull(primaryValue))

    override fun onUnMute(primaryValue: Int?) = sendEvent(EventType.OnUnMute, primaryValue = primaryValue, secondaryValue = listOfNotNull(primaryValue))

    override fun onNavigate(primaryValue: String, secondaryValue: ClickData?) =
        sendEvent(EventType.OnNavigate, primaryValue = primaryValue, secondaryValue = listOfNotNull(primaryValue, secondaryValue))

    /**
     * Implements the function type so it can be passed directly as the permission-request
     * callback. It keeps the event's original buckets and value list until the result arrives.
     */
    inner class ResultListCallback(
        private val eventType: EventType,
        private val baseEventTaskBucketParamsList: List<EventTaskBucketParams>,
        private val extra: List<Any?>?,
    ) : ((List<EventTaskBucketParams>?) -> Unit) {
        override fun invoke(list: List<EventTaskBucketParams>?) {
            // A null result falls back to the originally configured buckets; an empty list runs no
            // buckets.
            queueBuckets(list ?: baseEventTaskBucketParamsList, eventType, extra)
        }
    }

}
