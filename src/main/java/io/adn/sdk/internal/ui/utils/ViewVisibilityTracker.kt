package io.adn.sdk.internal.ui.utils

import android.view.View
import io.adn.sdk.internal.common.model.Destroyable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A utility class for monitoring the visibility percentage of a View at regular intervals.
 *
 * Features:
 * - Can be started, paused, resumed, and stopped manually.
 * - Calculates and reports visibility change based on a customizable interval (300ms by default).
 * - Doesn't automatically stop when visibility exceeds thresholds.
 */
internal class ViewVisibilityTracker(
    private val intervalMs: Long = 300L,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
) : Destroyable {
    private var trackedView: View? = null
    private var onVisiblePercentChanged: ((Float) -> Unit)? = null
    private var visibilityJob: Job? = null
    /**
     * Starts at 0, so a view that stays fully hidden never triggers the callback.
     */
    private var lastVisiblePercent: Float = 0f

    /**
     * Starts tracking the visibility of the specified view.
     * Does nothing if tracking is already active.
     *
     * @param view The View to track for visibility changes
     * @param onVisiblePercentChanged Callback function that will be called with the current visibility percentage
     *                              when it changes, ranging from 0.0 to 1.0
     */
    fun start(view: View, onVisiblePercentChanged: (Float) -> Unit) {
        if (isTrackingActive()) return
        trackedView = view
        this.onVisiblePercentChanged = onVisiblePercentChanged
        launchJob()
    }

    /**
     * Stops tracking the current view and clears all references.
     * Cancels any running coroutine job and performs a final visibility check.
     */
    fun stop() {
        // The job is cancelled before the final check so the loop cannot report again after
        // references are cleared.
        pause()
        // Reports the view's last state once more; skipped when no view is tracked.
        checkVisibility()
        trackedView = null
        onVisiblePercentChanged = null
    }

    /**
     * Pauses the visibility tracking without clearing the tracked view.
     * Can be resumed later with resume().
     */
    fun pause() {
        visibilityJob?.cancel()
        visibilityJob = null
    }

    /**
     * Resumes visibility tracking if it has been previously paused
     * and a view is being tracked.
     */
    fun resume() {
        // A paused tracker keeps its view and callback, so resuming needs no arguments; after
        // stop() this does nothing.
        if (trackedView != null && !isTrackingActive()) { launchJob() }
    }

    /**
     * Checks if there is an active visibility tracking job.
     *
     * @return true if visibility tracking is currently active, false otherwise
     */
    private fun isTrackingActive(): Boolean = visibilityJob?.isActive == true

    /**
     * Performs a visibility check on the tracked view.
     * Calculates the visible percentage and notifies if there's a change.
     */
    private fun checkVisibility() {
        // Callback fires only on a change, not on every tick.
        val visiblePercent = trackedView?.getVisiblePercent() ?: return
        if (visiblePercent != lastVisiblePercent) {
            lastVisiblePercent = visiblePercent
            onVisiblePercentChanged?.invoke(visiblePercent)
        }
    }

    /**
     * Launches a coroutine job that periodically checks visibility
     * at the specified interval until cancelled.
     */
    private fun launchJob() {
        visibilityJob = scope.launch {
            // The check runs immediately on launch, then every intervalMs until cancelled.
            while (isActive) {
                checkVisibility()
                delay(intervalMs)
            }
        }
    }

    /**
     * After the scope is cancelled, later start or resume calls launch nothing, so the tracker
     * cannot be reused.
     */
    override fun destroy() {
        stop()
        scope.cancel()
    }
}
