/*
 * Handles finished in-app purchase queries by clearing the pending "inapp" query. It then posts
 * the two result lists to a PurchaseHistoryCollector on the main thread.
 */
package io.privonor.wave

internal class PurchasesUpdateHandler(private val holder: AbstractServiceClient) :
  Function2<List<*>, List<*>, Unit> {
  override fun invoke(list1: List<*>, list2: List<*>) {
    // The query is cleared even when no errorHandler is set, and in that case both lists are
    // dropped.
    holder.settings.pendingQueries.remove("inapp")
    val callback: ErrorReporter2? = holder.errorHandler
    if (callback != null) {
      val reporter = callback as ErrorReporter2
      MainThreadExecutor.post(PurchaseHistoryCollector(reporter.connection, list1 as List<ItemRecord>, list2 as List<CachedResource>))
    }
  }
}
