/*
 * Wraps the shared network handler from WaveContext in a new LazyProvider2 on each call.
 */
package io.privonor.wave

object NetworkHandlerFactory : () -> LazyProvider2 {
    override fun invoke(): LazyProvider2  = LazyProvider2((WaveContext.KX_NETWORK_HANDLER.value as AlImpressionReader))
}
