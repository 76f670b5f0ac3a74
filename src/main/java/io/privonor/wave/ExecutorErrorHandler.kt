/*
 * Logs each failed executor task under LogCategory.Unknown, with a fixed message and the throwable
 * attached.
 */
package io.privonor.wave

/**
 * Reports a task that failed on an [ExecutorBase] to the log.
 */
object ExecutorErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Logger2.instance.error(LogCategory.Unknown, "Unknown error happened", t)
    }
}
