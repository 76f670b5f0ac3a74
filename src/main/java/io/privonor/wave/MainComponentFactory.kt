/*
 * Builds a new SentryLogSink from the registry's Sentry client, log configurator, SDK and install
 * info, view registry and feature gate.
 */
package io.privonor.wave

internal object MainComponentFactory : (() -> SentryLogSink) {
    override fun invoke(): SentryLogSink =
        SentryLogSink(
            ServiceRegistry.sentryClient.value,
            ServiceRegistry.sentryLogConfigurator.value,
            ServiceRegistry.sdkInfoProvider.value,
            ServiceRegistry.installInfoProvider.value,
            ServiceRegistry.viewRegistry.value,
            ServiceRegistry.featureGate.value,
        )
}
