package io.privonor.wave

/** Supplies a fresh instance of [io.privonor.wave.AdTypeBase]. */
internal data object NewInstanceFactory : Function0<AdTypeBase> {
    /**
     * A new instance on every call, never shared.
     */
    override fun invoke(): AdTypeBase = AdTypeBase()
}
