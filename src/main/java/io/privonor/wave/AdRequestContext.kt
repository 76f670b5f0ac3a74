package io.privonor.wave

/**
 * The mediation network an adapter serves; the key of the adapter registry and of the adapters
 * config ("manifest" in its JSON).
 */
enum class AdRequestContext {
    PRIVONOR,
    MINTEGRAL,
    VUNGLE,
    META,
    PANGLE,
}
