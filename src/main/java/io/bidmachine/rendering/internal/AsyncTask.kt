/*
 * Unit of work that signals completion through a listener rather than a return value, so it can
 * finish asynchronously.
 */
package io.bidmachine.rendering.internal

/**
 * A piece of work that reports through its listener when it is done.
 */
internal fun interface AsyncTask {
    fun execute(listener: TaskCompletionListener)

    fun interface TaskCompletionListener {
        fun onComplete()
    }
}
