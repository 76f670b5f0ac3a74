/*
 * Returns the lazily held store from WaveContext, cast to ServerLogConfigStore, on every call.
 */
package io.privonor.wave

object NrProviderLambda : () -> Any {
    override fun invoke(): Any {
        return WaveContext.serverLogConfigStore.value as ServerLogConfigStore
    }
}
