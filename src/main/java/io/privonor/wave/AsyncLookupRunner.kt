/*
 * Runs one fetch for the key on the app network and hands the result to onSuccess or onError. Each
 * callback is wrapped in a task and passed to TaskRunner.run rather than called directly.
 */
package io.privonor.wave

internal class AsyncLookupRunner(
    private val client: HolderBase,
    private val key: String,
    private val onSuccess: (String) -> Unit,
    private val onError: (Throwable) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val filesAction = InjectFilesAction(client)
        try {
            // The cast throws ClassCastException if appNetwork holds another type, and that
            // exception goes to the catch below.
            val fetch: Result<String> = (WaveContext.appNetwork.value as AppNetwork).fetch(key, filesAction)
            // Results are delivered through TaskRunner.
            fetch.onSuccess { success ->
                TaskRunner.run(StringCallbackInvoker(success, onSuccess))
            }
            fetch.onFailure { failure ->
                TaskRunner.run(ThrowableDispatcher(onError, failure))
            }
        } catch (throwable: Throwable) {
            // Anything thrown in the try reaches onError through the same dispatcher as a failed
            // Result, including errors from the cast or the fetch.
            TaskRunner.run(ThrowableDispatcher(onError, throwable))
        }
    }

}
