/*
 * Calls showBanner on the banner manager with the held string.
 */
package io.privonor.wave

internal class ForwardLambda(private val target: BannerManager, private val value: String) : () -> Unit {
    override fun invoke() {
        target.showBanner(value)
    }
}
