/*
 * Removes the pair stored under key from the dispatcher's listener map and destroys both of its
 * AdWebController views; a missing key or a null view is skipped.
 */
package io.privonor.wave

class ListenerRemover(
    val owner: AdShowDispatcher,
    val key: String
) : () -> Unit {
    override fun invoke() {
        val listener = this.owner.listenerRegistry.map.remove(this.key) as ListenerPair<*, *>?
        if (listener != null) {
            (listener.first as AdWebController?)?.let { adView -> adView.destroy() }
            (listener.second as AdWebController?)?.let { adView -> adView.destroy() }
        }
    }
}
