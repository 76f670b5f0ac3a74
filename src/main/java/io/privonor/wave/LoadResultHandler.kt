/*
 * Completes a ContinuationHolder from a load outcome. A DownloadFailure becomes a failed Result
 * wrapping a ResourceLoadException built from its cause, and a NamedFlag yields its name.
 */
package io.privonor.wave

class LoadResultHandler(private val continuation: ContinuationHolder) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any other value, null included, matches neither branch and leaves the continuation
        // uncompleted.
        when (value) {
            is DownloadFailure -> {
                val cause = value.cause
                val exception = ResourceLoadException(cause)
                val failure = exception.let {
                    Result.failure<String>(it)
                }
                continuation.complete(failure)
            }
            is NamedFlag -> {
                val name = value.name
                val dataHolder = continuation.holder
                // With a holder present and the flag unset, the name is resolved asynchronously
                if (dataHolder != null && !value.enabled) {
                    val successCallback = StringResumeCallback(continuation)
                    val failureCallback = ErrorResultCallback(continuation, name)
                    // The lookup is posted to the main thread executor, and one of the two
                    // callbacks completes the continuation later; this call does not complete it.
                    MainThreadExecutor.execute(
                        AsyncLookupRunner(
                            client = dataHolder,
                            key = name,
                            onSuccess = successCallback,
                            onError = failureCallback,
                        )
                    )
                } else {
                    // localPath is set before completing, so it already holds the name when the
                    // continuation resumes.
                    continuation.localPath = name
                    val result = name.let {
                        Result.success(it)
                    }
                    continuation.complete(result)
                }
            }
        }
    }
}
