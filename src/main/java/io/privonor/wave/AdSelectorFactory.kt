/*
 * Builds a new VastParser on each call from the picker, ad cache and error reporter read from
 * WaveContext, and the companion holds one shared factory.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function0

/** Creates the [VastParser] from its shared dependencies. */
class AdSelectorFactory : Function0<Any?> {
    override fun invoke(): Any? = VastParser(
        WaveContext.nearestPicker.value as NearestPicker,
        WaveContext.adCache.value as AdCache,
        WaveContext.vastErrorReporter.value as VastErrorReporter
    )

    companion object {
        val instance = AdSelectorFactory()
    }
}
