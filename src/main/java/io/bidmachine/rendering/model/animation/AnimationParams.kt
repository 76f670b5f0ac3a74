/*
 * An animation to play: its type name and its length in milliseconds.
 */
package io.bidmachine.rendering.model.animation

internal data class AnimationParams(
    val type: String,
    val durationMs: Long,
)
