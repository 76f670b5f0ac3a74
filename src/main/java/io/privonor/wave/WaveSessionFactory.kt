/*
 * Builds a new SessionConfigChecker on every call from six PrivonorDependencies providers, passed
 * in the constructor's positional order.
 */
package io.privonor.wave

import io.privonor.wave.internal.WaveLifecycle

internal object WaveSessionFactory : () -> SessionConfigChecker {
    override fun invoke(): SessionConfigChecker {
        return SessionConfigChecker(
            PrivonorDependencies.provideWaveService(),
            PrivonorDependencies.providePrefsCache(),
            PrivonorDependencies.provideSdkInfoProvider(),
            PrivonorDependencies.provideAdRequestBuilder(),
            PrivonorDependencies.provideLifecycleCallbacks(),
            PrivonorDependencies.provideWaveHeaders(),
        )
    }
}
