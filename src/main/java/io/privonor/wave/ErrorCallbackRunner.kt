/*
 * Deferred task that wraps the stored cause in a new DownloadFailure each time it runs.
 */
package io.privonor.wave

// Forwards a DownloadFailure to callback.
internal class ErrorCallbackRunner(
  private val callback: Function1<DownloadFailure, Unit>,
  private val cause: Throwable,
) : Function0<Unit> {
  override fun invoke() {
    callback(DownloadFailure(cause))
  }
}
