/*
 * Builds a new LazyHolder from two ServiceRegistry dependency values on each call.
 */
package io.privonor.wave

internal object CachedServicesFactory : () -> LazyHolder {
    override fun invoke(): LazyHolder = LazyHolder(
        ServiceRegistry.dependency47.value,
        ServiceRegistry.dependency48.value,
    )
}
