/*
 * Each call builds a new VastErrorReporter over the registry's lazily resolved httpRequests value.
 */
package io.privonor.wave

object ServiceFactory3 : () -> VastErrorReporter {
    override fun invoke() : VastErrorReporter {
        return VastErrorReporter(ServiceRegistry.httpRequests.value)
    }
}
