/*
 * Posts a LiveSyncAction with the held items and the given resources to TaskRunner. Nothing is
 * posted when the owner has no errorHandler.
 */
package io.privonor.wave

internal class ListEventPoster(
    private val owner: AbstractServiceClient,
    private val items: List<ItemRecord>,
) : (List<CachedResource>) -> Unit {
    override fun invoke(p1: List<CachedResource>) {
        owner.errorHandler?.let { handler ->
            TaskRunner.post(LiveSyncAction((handler as ErrorReporter2).connection, items, p1))
        }
    }
}
