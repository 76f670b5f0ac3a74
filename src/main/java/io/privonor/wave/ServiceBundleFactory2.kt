/*
 * Builds a new BidTokenGenerator from dependencies held in WaveContext and ServiceRegistry.
 */
package io.privonor.wave

internal object ServiceBundleFactory2 : () -> BidTokenGenerator {
    override fun invoke(): BidTokenGenerator {
        // Each WaveContext value is cast to its concrete type. A value registered with another
        // type fails here with ClassCastException.
        return BidTokenGenerator(
            WaveContext.sdkInfoProvider.value as SdkInfoProvider,
            WaveContext.wrapperInfo.value as WrapperInfo,
            WaveContext.tcfConsentStore.value as TcfConsentStore,
            WaveContext.consentState.value as ConsentState,
            WaveContext.connectivityChecker.value as ConnectivityChecker,
            WaveContext.deviceCollectorHub.value as DeviceCollectorHub,
            ServiceRegistry.waveLifecycle.value,
            WaveContext.prefsCache.value as PrefsCache,
            WaveContext.featureGate.value as FeatureGate
        )
    }
}
