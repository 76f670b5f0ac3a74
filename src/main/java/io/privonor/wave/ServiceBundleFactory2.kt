package io.privonor.wave

/**
 * Builds a BidTokenGenerator from lazily created shared services; reading each value may trigger
 * its creation.
 */
internal object ServiceBundleFactory2 : () -> BidTokenGenerator {
    override fun invoke(): BidTokenGenerator {
        return BidTokenGenerator(
            AppConfigHolder.eventSender.value,
            AppConfigHolder.bsWrapper.value,
            AppConfigHolder.tcfConsentStore.value,
            AppConfigHolder.sdkSettings.value,
            AppConfigHolder.sessionManager.value,
            AppConfigHolder.requestHandler.value,
            ServiceRegistry.waveLifecycle.value,
            AppConfigHolder.byteStore.value,
            AppConfigHolder.networkClient.value
        )
    }
}
