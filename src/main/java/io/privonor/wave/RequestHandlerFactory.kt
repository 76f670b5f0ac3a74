package io.privonor.wave

/**
 * Creates a new RequestHandler from the shared service locator and feature gate,
 * with a RetryPolicy of 1.
 */
object RequestHandlerFactory : Function0<RequestHandler> {
    override fun invoke(): RequestHandler {
        // A new handler is made on each call, but the locator and gate come from the shared
        // registry.
        return RequestHandler(
            WaveContext.serviceLocator.value as LazyServiceLocator,
            WaveContext.featureGate.value as FeatureGate,
            RetryPolicy(1)
        )
    }
}
