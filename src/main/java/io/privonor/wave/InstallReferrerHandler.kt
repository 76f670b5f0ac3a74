/*
 * Runs the install referrer fetch through retryFetch with a second argument of 0 when the settings
 * enable it; otherwise it only logs a trace.
 */
package io.privonor.wave

internal class InstallReferrerHandler(private val handler: InstallReferrerFetcher2) :
    (InstallReferrerSettings) -> Unit {

  override operator fun invoke(settings: InstallReferrerSettings) {
    if (!settings.enabled) {
      Logger.trace(
          LogCategory.InstallReferrer,
          "Install referrer fetch is disabled by config"
      )
    } else {
      handler.retryFetch(settings, 0)
    }
  }
}
