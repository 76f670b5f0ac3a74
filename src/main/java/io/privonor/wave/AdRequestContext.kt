package io.privonor.wave

/**
 * The mediation network an adapter serves; the key of the adapter registry and of the adapters
 * config ("manifest" in its JSON). className names the network's adapter initializer, which
 * AdapterInitializer loads by name: a network whose adapter is not bundled has no such class.
 */
enum class AdRequestContext(val className: String) {
    PRIVONOR("io.privonor.wave.dsp.adapter.PrivonorDSPAdapterInitializer"),
    MINTEGRAL("io.privonor.wave.mediation.adapter.mintegral.MintegralAdapterInitializer"),
    VUNGLE("io.privonor.wave.mediation.adapter.vungle.VungleAdapterInitializer"),
    META("io.privonor.wave.mediation.adapter.meta.MetaAdapterInitializer"),
    PANGLE("io.privonor.wave.mediation.adapter.pangle.PangleAdapterInitializer"),
}
