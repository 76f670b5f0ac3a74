/*
 * Logs the failed SDK config fetch along with its exception, then completes the owner's lifecycle
 * result with null rather than with a failure.
 */
package io.privonor.wave

class ConfigFetchFailureHandler(private val owner: SessionConfigChecker) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        Logger2.instance.warn(
            LogCategory.BURL,
            LogCategory.Config,
            LogCategory.Network,
            "Failed to retrieve new SDK config",
            exception,
        )
        owner.lifecycle.result.complete(null)
    }
}
