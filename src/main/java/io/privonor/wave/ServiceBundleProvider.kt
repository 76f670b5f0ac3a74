/*
 * Gathers eight ServiceRegistry values into one Dependency on each call, reading each entry's
 * current value and wrapping the ordered registry in Holder2 first.
 */
package io.privonor.wave

internal object ServiceBundleProvider : Function0<Dependency> {
  override fun invoke(): Dependency = Dependency(
    ServiceRegistry.apiService2.value,
    ServiceRegistry.sdkInfoProvider.value,
    ServiceRegistry.wrapperInfo.value,
    ServiceRegistry.tcfConsentStore.value,
    Holder2(ServiceRegistry.orderedRegistry.value),
    ServiceRegistry.consentPreferences.value,
    ServiceRegistry.connectivityChecker.value,
    ServiceRegistry.waveHeaders.value
  )
}
