/*
 * Casts the input to a Pair and passes it to each listener in the owner's config, in list order.
 */
package io.privonor.wave

import kotlin.Pair

class PairDispatcher(private val owner: ScreenController) : (Any?) -> Unit {
    override fun invoke(pair: Any?) {
        val typedPair = pair as Pair<*, *>
        for (listener in owner.config.listeners) {
            listener.invoke(typedPair)
        }
    }
}
