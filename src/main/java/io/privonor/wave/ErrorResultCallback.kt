/*
 * On failure, hands cache cleanup for the key to the task runner. It then completes the
 * continuation with the error wrapped as a ResourceLoadException.
 */
package io.privonor.wave

internal class ErrorResultCallback(
    private val continuation: ContinuationHolder,
    private val key: String,
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        val cacheCleaner = ServiceRegistry.cacheCleaner.value
        TaskRunner.execute(StringForwarder(cacheCleaner as CacheCleaner, key))
        continuation.complete(Result.failure<String>(ResourceLoadException(it)))
    }
}
