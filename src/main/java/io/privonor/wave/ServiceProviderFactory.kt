/*
 * Each call builds a new WaveHeaders from ServiceRegistry's current header source value.
 */
package io.privonor.wave

/**
 * Creates the [WaveHeaders].
 */
object ServiceProviderFactory : () -> Any{
    override fun invoke() = WaveHeaders(ServiceRegistry.headerSource.value)
}
