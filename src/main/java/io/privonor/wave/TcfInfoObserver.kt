package io.privonor.wave

class TcfInfoObserver(private val store: FeatureGate) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Throws if the value is not a TcfInfo; the store always hands one over.
        val tcfInfo = value as TcfInfo
        store.enabled = FeatureGate.allows(tcfInfo)
        // Listeners run after enabled is updated, so they observe the new state.
        store.listeners.forEach { listener ->
            listener.invoke()
        }
    }
}
