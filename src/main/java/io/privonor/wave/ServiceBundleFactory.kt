/*
 * Builds a new LogEventHandler on each call from four WaveContext values; a value of an unexpected
 * type throws ClassCastException.
 */
package io.privonor.wave

internal object ServiceBundleFactory : () -> Any {
    override fun invoke(): Any {
        return LogEventHandler(
            WaveContext.errorContext.value as ErrorContext,
            WaveContext.serverLogConfigStore.value as ServerLogConfigStore,
            WaveContext.configStore.value as ConfigStore,
            WaveContext.featureGate.value as FeatureGate
        )
    }
}
