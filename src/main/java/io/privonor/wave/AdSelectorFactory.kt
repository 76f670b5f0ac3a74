package io.privonor.wave

import kotlin.jvm.functions.Function0

/** Creates the [AdSelector] from its shared dependencies. */
class AdSelectorFactory : Function0<Any?> {
    /**
     * Each call builds a new selector over the shared picker, cache and error reporter.
     */
    override fun invoke(): Any? = AdSelector(
        LazyRegistry.nearestPicker.value as NearestPicker,
        LazyRegistry.adCache.value as AdCache,
        LazyRegistry.vastErrorReporter.value as VastErrorReporter
    )

    companion object {
        val instance = AdSelectorFactory()
    }
}
