package io.privonor.wave

/**
 * Returns the shared lifecycle state from the registry.
 */
internal object CoreServiceGetter : () -> Any {
    override fun invoke(): WaveLifecycleState {
        return ServiceRegistry.lazyValue62.value
    }
}
