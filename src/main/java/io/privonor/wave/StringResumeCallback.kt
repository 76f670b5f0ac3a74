/*
 * Stores the string as the continuation's local path, then completes the continuation successfully
 * with it.
 */
package io.privonor.wave

internal class StringResumeCallback(
    private val continuation: ContinuationHolder,
) : (String) -> Unit {
    override fun invoke(t: String) {
        continuation.localPath = t
        continuation.complete(Result.success(t))
    }
}
