package io.privonor.wave

internal object SentryLogConfiguratorProvider : () -> SentryLogConfigurator {
    /**
     * Returns the shared registry instance rather than a new one.
     */
    override fun invoke(): SentryLogConfigurator = ServiceRegistry.dependency73.value
}
