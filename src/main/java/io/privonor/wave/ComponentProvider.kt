package io.privonor.wave

/** Provides the ViewRegistry from ServiceRegistry. */
object ComponentProvider : () -> ViewRegistry {
    /**
     * Resolves the lazy registry entry on first call.
     */
    override fun invoke(): ViewRegistry = ServiceRegistry.viewRegistry.value
}
