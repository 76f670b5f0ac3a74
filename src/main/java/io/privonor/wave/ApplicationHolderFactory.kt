package io.privonor.wave

/**
 * Creates an [ApplicationContext] for the registry's application.
 */
internal object ApplicationHolderFactory : () -> ApplicationContext {
    override fun invoke(): ApplicationContext {
        // A new wrapper is created on every call.
        return ApplicationContext(ServiceRegistry.getApplication())
    }
}
