package io.privonor.wave

class TcfInfoObserver(private val store: FeatureGate) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Throws ClassCastException if the value is neither null nor a TcfInfo.
        val tcfInfo = value as TcfInfo?
        store.enabled = FeatureGate.allows(tcfInfo)
        // Listeners run after enabled is updated, so they observe the new state.
        store.listeners.forEach { listener ->
            listener.invoke()
        }
    }
}
