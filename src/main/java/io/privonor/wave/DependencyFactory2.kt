package io.privonor.wave

internal object DependencyFactory2 : () -> AdComponents {
    /**
     * The argument order must match the AdComponents constructor.
     */
    override fun invoke(): AdComponents = AdComponents(
        LazyRegistry.lazyValue56.value,
        LazyRegistry.lazyValue47.value,
        LazyRegistry.lazyValue32.value,
        LazyRegistry.lazyValue8.value
    )
}
