/*
 * Builds a new ErrorContext on each call from four ServiceRegistry entries, reading each entry's
 * value in argument order.
 */
package io.privonor.wave

/** Factory that constructs ErrorContext from registry dependencies. */
object ComponentFactory4 : () -> ErrorContext {
    override fun invoke(): ErrorContext {
        return ErrorContext(
            ServiceRegistry.adRequestBuilder.value,
            ServiceRegistry.uiOptionsService.value,
            ServiceRegistry.viewRegistry.value,
            ServiceRegistry.waveHeaders.value
        )
    }
}
