/*
 * One engaged click: its action, creative profile with source, nullable diff and baseline, and
 * reaction time in milliseconds.
 */
package io.bidmachine.rendering.model.engagedclick

internal data class EngagedClickReport(
    val action: EngagedClickAction,
    val creativeProfile: CreativeProfile,
    val profileSource: String,
    val diff: Double?,
    val baseline: Double?,
    val reactionMs: Long,
)
