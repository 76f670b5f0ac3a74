/*
 * Picks the VAST ad's framework data: the first entry when widthWithinHeight holds, else the
 * second, each falling back to the other, and null without a VAST ad.
 */
package io.privonor.wave

class CreativeLookup(private val state: AdViewModel) : () -> FrameworkData? {

    override fun invoke(): FrameworkData? {
        (state.currentAd as? VastAd)?.vastTracking?.frameworkDataPair?.let {
            val lazy = state.size
            return (if (lazy.value.widthWithinHeight) it.first ?: it.second else it.second ?: it.first) as FrameworkData?
        }
        return null
    }
}
