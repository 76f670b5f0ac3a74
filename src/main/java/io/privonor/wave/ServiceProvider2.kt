package io.privonor.wave

/**
 * Builds a new tracking handler from five registry dependencies on every call.
 */
internal object ServiceProvider2 : () -> Any? {
    override fun invoke(): Any? {
        return VastTrackingHandler(
            LazyRegistry.lazyValue3.value,
            LazyRegistry.lazyValue7.value,
            LazyRegistry.lazyValue47.value,
            LazyRegistry.lazyValue38.value,
            LazyRegistry.lazyValue37.value,
        )
    }
}
