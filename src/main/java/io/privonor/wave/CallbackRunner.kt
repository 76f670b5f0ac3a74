/*
 * Ignores its argument and runs every listener registered on the owner.
 */
package io.privonor.wave

class CallbackRunner(private val owner: FeatureGate) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        owner.listeners.forEach { it() }
    }
}
