/*
 * User interactions are either a touch or a swipe that records its duration in seconds.
 */
package io.adn.sdk.internal.ui.fullscreen.model

internal sealed interface UserInteractionType {
    data object Touch : UserInteractionType
    data class Swipe(val durationSeconds: Double) : UserInteractionType
}
