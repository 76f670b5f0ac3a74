package io.privonor.wave

/**
 * Runs once TR setup has succeeded: resets the retry count and loads the "inapp" and "subs" data
 * as enabled on the client.
 */
class BillingSetupAction(private val client: TrEventLogger) : () -> Unit {

  /** Executes the local action. */
  override fun invoke() {
    // This runs after TR setup succeeds.
    Logger.debug(category = LogCategory.TR, message = "TR setup succeeded")

    // The retry count is reset so a later disconnect starts counting retries from zero.
    client.retryCount = 0

    // If neither flag is set, the client is not touched at all.
    if (client.connected || client.failed) {
      // A null client skips both loads.
      client.client?.apply {
        if (client.connected) {
          // connected triggers inApp and failed triggers subscriptions, independently of each
          // other.
          inApp()
        }
        if (client.failed) {
          subscriptions()
        }
      }
    }
  }
}
