/*
 * Reads the registry's connectivity checker on each call and casts it.
 */
package io.privonor.wave

object SecondaryConfigProvider : () -> ConnectivityChecker {
    override fun invoke(): ConnectivityChecker {
        return ServiceRegistry.connectivityChecker.value as ConnectivityChecker
    }
}
