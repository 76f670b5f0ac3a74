package io.privonor.wave

internal object CachedServicesFactory : () -> LazyHolder {
    /**
     * Each call builds a new holder from the current lazy registry values.
     */
    override fun invoke(): LazyHolder = LazyHolder(
        first = ServiceRegistry.dependency47.value,
        second = ServiceRegistry.dependency48.value,
    )
}
