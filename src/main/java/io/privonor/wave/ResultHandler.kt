/*
 * Posts the outcome of a String? result to the main thread. Failures are wrapped by
 * ThrowableMapper and sent through ErrorStateUpdater. Successes, including a null value, are sent
 * through SuccessStateUpdater.
 */
package io.privonor.wave

class ResultHandler(val target: AdWebController) : (Result<String?>) -> Unit {
    /**
     * Maps a failure, then posts the matching state update to the main thread.
     */
    override fun invoke(output: Result<String?>) {
        var o = output
        var t = output.exceptionOrNull()
        if (t != null) {
            t = ThrowableMapper(t)
            o = Result.failure(t)
        }

        // The exception is read again after remapping so that the mapped error is the one posted;
        // exactly one of the two posts runs.
        t = o.exceptionOrNull()

        if (t != null) {
            val errRunnable = ErrorStateUpdater(
                target = target,
                error = t
            )
            MainThreadExecutor.post(errRunnable)
        }

        if (o.isSuccess) {
            val data = o.getOrThrow()

            val successRunnable = SuccessStateUpdater(
                target = target,
                data = data
            )

            MainThreadExecutor.post(successRunnable)
        }
    }
}
