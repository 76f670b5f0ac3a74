/*
 * Answers queries against the phase's state groups, about which groups are active and which
 * elements they hold.
 */
package io.bidmachine.rendering.internal.groups

/**
 * A name matches when any group with that name is active, so among duplicate names only one needs
 * to be active.
 */
internal class StateGroupController(private val stateGroups: List<StateGroup>) {

    /**
     * True when every named group is active; an empty list names no condition.
     */
    fun isActive(names: List<String>): Boolean =
        names.all { name -> stateGroups.any { it.name == name && it.active } }

    /**
     * Groups are searched in list order, so the first group that holds the key wins.
     */
    fun findElement(key: String): Any? = stateGroups.firstNotNullOfOrNull { it.elements[key] }
}
