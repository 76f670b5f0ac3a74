/*
 * When invoked, stores the pair under the key in the owner's registry map and replaces any earlier
 * entry.
 */
package io.privonor.wave

internal class MapPutAction(
    private val owner: AdShowDispatcher,
    private val key: String,
    private val value: ListenerPair<AdWebController?, AdWebController?>
) : () -> Unit {
    override fun invoke() {
        owner.listenerRegistry.map[key] = value
    }
}
