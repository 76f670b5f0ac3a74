/*
 * Plain holder of listener sets. Every set is a LinkedHashSet, so each iterates in the order its
 * listeners were added, and adding the same instance twice keeps one entry.
 */
package io.privonor.wave

import android.view.View
import io.privonor.wave.utils.media.JPlayer.PlaybackException

/**
 * The listener sets a ScreenController notifies: the owner of the player fills them before it
 * builds the controller. The start, quartile and complete callbacks receive the video's
 * duration once their moment of playback is reached.
 */
class PlayerConfig {
    /**
     * Failure and error listeners both take a PlaybackException; PlaybackState puts the same
     * handler in each.
     */
    @JvmField val failureListeners: MutableSet<(PlaybackException) -> Unit> = LinkedHashSet()
    @JvmField val errorListeners: MutableSet<(PlaybackException) -> Unit> = LinkedHashSet()
    @JvmField val clickListeners: MutableSet<() -> Unit> = LinkedHashSet()
    /** Told the video's size once it is known. */
    @JvmField val completionListeners: MutableSet<(Size) -> Unit> = LinkedHashSet()
    @JvmField val stateListeners: MutableSet<(PlayerState2) -> Unit> = LinkedHashSet()
    @JvmField val touchListeners: MutableSet<View.OnTouchListener> = LinkedHashSet()
    /**
     * The five milestone sets each take the Long duration. A listener typed more widely has to be
     * cast into the set, as PlaybackState does.
     */
    @JvmField val startCallbacks: MutableSet<(Long) -> Unit> = LinkedHashSet()
    @JvmField val firstQuartileCallbacks: MutableSet<(Long) -> Unit> = LinkedHashSet()
    @JvmField val midpointCallbacks: MutableSet<(Long) -> Unit> = LinkedHashSet()
    @JvmField val thirdQuartileCallbacks: MutableSet<(Long) -> Unit> = LinkedHashSet()
    @JvmField val completeCallbacks: MutableSet<(Long) -> Unit> = LinkedHashSet()
    /**
     * Position listeners use the PlaybackPositionListener type instead of a function.
     */
    @JvmField val positionListeners: MutableSet<PlaybackPositionListener> = LinkedHashSet()
    /** Told (position, duration) on every clock tick. */
    @JvmField val listeners: MutableSet<(Pair<*, *>) -> Unit> = LinkedHashSet()
}
