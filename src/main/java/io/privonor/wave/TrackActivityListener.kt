/*
 * Each call returns a new, empty TaskQueue; no queue is shared.
 */
package io.privonor.wave

/**
 * Makes an AdWebController's queue of work that waits for its page to finish loading.
 */
object TrackActivityListener : () -> TaskQueue {
    override fun invoke(): TaskQueue = TaskQueue()
}
