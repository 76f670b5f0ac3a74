/*
 * Engaged-click settings of one ad; all but the creative profile are optional and default to null.
 */
package io.bidmachine.rendering.model.engagedclick

internal data class EngagedClickParams(
    val creativeProfileInfo: CreativeProfileInfo,
    val interactionWindowMs: Long? = null,
    val visualConfig: VisualConfig? = null,
    val engagedClickTrackingObject: EngagedClickTrackingObject? = null,
)
