/*
 * Holds the state groups set up for one ad phase.
 */
package io.bidmachine.rendering.model

import io.bidmachine.rendering.internal.groups.StateGroup

internal data class AdPhaseParams(
    val stateGroups: List<StateGroup>,
)
