/*
 * Returns true only for a VastAd whose metadata is enabled; anything else gives false.
 */
package io.privonor.wave

class SkipFlagChecker(private val session: AdViewModel) : () -> Boolean {
    override fun invoke(): Boolean {
        return (session.currentAd as? VastAd)?.result?.metadata?.enabled == true
    }
}
