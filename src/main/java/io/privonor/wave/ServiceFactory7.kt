package io.privonor.wave

/**
 * Creates [OmSdkResourceProvider] instances from the registry's application
 * and [CacheCleaner].
 */
internal data object ServiceFactory7 : Function0<OmSdkResourceProvider> {
    /**
     * Forces both lazy registry values on each call and returns a new provider each time.
     */
    override fun invoke(): OmSdkResourceProvider = OmSdkResourceProvider(ServiceRegistry.application, ServiceRegistry.cacheCleaner.value)
}
