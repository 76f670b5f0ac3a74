package io.privonor.wave

/**
 * Clears the pending inapp query and posts the two lists to the listener on the main thread.
 */
internal class PurchasesUpdateHandler(private val holder: AbstractServiceClient) :
  Function2<List<*>, List<*>, Unit> {
  override fun invoke(list1: List<*>, list2: List<*>) {
    // Cleared even when no callback is set, so the query is not left pending.
    holder.settings.pendingQueries.remove("inapp")
    val callback: PurchasesCallback? = holder.callback
    if (callback != null) {
      // Throws ClassCastException if the callback is not an ErrorReporter2.
      val reporter = callback as ErrorReporter2
      MainThreadExecutor.post(PurchasesUpdateTask(reporter.listener, list1, list2))
    }
  }
}
