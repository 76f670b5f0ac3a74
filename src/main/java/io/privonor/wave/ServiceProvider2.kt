/*
 * Builds a new VastTrackingHandler on each call from five registry values: HTTP requests, ad
 * config, event bus, VAST error reporter and macro replacer. Each value is read at call time.
 */
package io.privonor.wave

internal object ServiceProvider2 : () -> Any? {
    override fun invoke(): Any? {
        return VastTrackingHandler(
            ServiceRegistry.httpRequests.value,
            ServiceRegistry.adConfig.value,
            ServiceRegistry.eventBus.value,
            ServiceRegistry.vastErrorReporter.value,
            ServiceRegistry.macroReplacer.value,
        )
    }
}
