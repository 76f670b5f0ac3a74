/*
 * One bucket of event tasks: its state groups, its before, main and after task lists (empty by
 * default) and its run mode, Sequence by default.
 */
package io.bidmachine.rendering.model

internal data class EventTaskBucketParams(
    val stateGroups: List<String> = emptyList(),
    val executionMode: ExecutionMode = ExecutionMode.Sequence,
    val beforeEventTaskParamsList: List<EventTaskParams> = emptyList(),
    val eventTaskParamsList: List<EventTaskParams> = emptyList(),
    val afterEventTaskParamsList: List<EventTaskParams> = emptyList(),
)
