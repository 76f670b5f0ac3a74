/*
 * Builds a new AdRequestBuilder on each call from three PrivonorDependencies providers, passed in
 * the constructor's positional order.
 */
package io.privonor.wave

internal object AdComponentFactory : () -> AdRequestBuilder {
    override fun invoke(): AdRequestBuilder {
        return AdRequestBuilder(
            PrivonorDependencies.provideSdkInfoProvider(),
            PrivonorDependencies.provideConnectivityChecker(),
            PrivonorDependencies.provideBsWrapper(),
        )
    }
}
