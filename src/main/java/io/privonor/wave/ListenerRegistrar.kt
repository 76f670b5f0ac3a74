/*
 * Stores the web controller in the dispatcher's listener map under the given key, with the pair's
 * second slot left null.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function0

internal class ListenerRegistrar(
    private val dispatcher: AdShowDispatcher,
    private val key: String,
    private val listener: AdWebController
) : Function0<Unit> {

    override fun invoke() {
        // put replaces any pair already stored under the same key.
        dispatcher.listenerRegistry.map.put(key, ListenerPair(listener, null))
    }
}
