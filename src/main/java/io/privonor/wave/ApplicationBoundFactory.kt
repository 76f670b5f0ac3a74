/*
 * Each call creates a new AppNetwork bound to ServiceRegistry.application.
 */
package io.privonor.wave

internal class ApplicationBoundFactory : () -> AppNetwork {
    override operator fun invoke() = AppNetwork(ServiceRegistry.application)
}
