/*
 * Creates a new ApiClientImpl from the API service and headers held in AppConfigHolder.
 */
package io.privonor.wave

internal object ServiceFactory12 : () -> Any {
    override fun invoke(): Any {
        return ApiClientImpl(
            AppConfigHolder.apiService.value,
            AppConfigHolder.waveHeaders.value,
        )
    }
}
