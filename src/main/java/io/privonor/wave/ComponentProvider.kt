package io.privonor.wave

/** Provides the ValueSerializer from ServiceRegistry. */
object ComponentProvider : () -> ValueSerializer {
    /**
     * Resolves the lazy registry entry on first call.
     */
    override fun invoke(): ValueSerializer = ServiceRegistry.viewRegistry.value
}
