/*
 * Hands the stored exception to the callback, wrapped in a DownloadFailure.
 */
package io.privonor.wave

class ExceptionCallbackInvoker(
    private val callback: (DownloadFailure) -> Unit,
    private val exception: Exception
) : () -> Unit {
    override fun invoke() {
        callback.invoke(DownloadFailure(exception))
    }
}
