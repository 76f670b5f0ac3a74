/*
 * Runs an animation forward or in reverse and calls onComplete once it ends.
 */
package io.bidmachine.rendering.internal.adform

import io.bidmachine.rendering.model.animation.AnimationParams

internal interface AnimationHost {
    fun animate(reverse: Boolean, params: AnimationParams, onComplete: () -> Unit)
}
