/*
 * Builds a new IdfvProvider on each call from the registry's preferences, id source, device info
 * and feature gate.
 */
package io.privonor.wave

internal object DependencyFactory : () -> IdfvProvider {

    override fun invoke(): IdfvProvider {
        return IdfvProvider(
            ServiceRegistry.preferences.value,
            ServiceRegistry.idSource.value,
            ServiceRegistry.deviceInfo.value,
            ServiceRegistry.featureGate.value,
        )
    }
}
