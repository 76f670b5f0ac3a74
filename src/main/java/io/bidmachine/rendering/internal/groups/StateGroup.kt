package io.bidmachine.rendering.internal.groups

/**
 * A named group of the phase's elements, found by key; tasks tied to the group run only while it
 * is active.
 */
internal class StateGroup(
    val name: String,
    var active: Boolean,
    val elements: Map<String, Any>,
)
