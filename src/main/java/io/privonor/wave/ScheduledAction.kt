/*
 * Lets a timer that fires on another thread hand its action over instead of running it there.
 */
package io.privonor.wave

/**
 * Runs a delayed banner action on the main thread, where the banner's state and views are changed.
 */
class ScheduledAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        MainThreadExecutor.post(action)
    }
}
