/*
 * Builds a new ServiceBundle2 on each call from three registry values, the ad request builder, the
 * API service and the headers, each cast to its expected type.
 */
package io.privonor.wave

object ServiceBundle2Factory : () -> ServiceBundle2 {
    override fun invoke(): ServiceBundle2 {
        val adRequestBuilder = ServiceRegistry.adRequestBuilder.value as AdRequestBuilder
        val apiService = ServiceRegistry.apiService3.value as ApiService3
        val waveHeaders = ServiceRegistry.waveHeaders.value as WaveHeaders
        return ServiceBundle2(adRequestBuilder, apiService, waveHeaders)
    }
}
