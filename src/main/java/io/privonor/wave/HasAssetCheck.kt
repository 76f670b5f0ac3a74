/*
 * True only when the current ad is a VastAd with a call-to-action button; anything else gives
 * false.
 */
package io.privonor.wave

internal class HasAssetCheck(
    private val owner: AdViewModel
) : () -> Boolean {
    override fun invoke(): Boolean {
        return (owner.currentAd as? VastAd)?.result?.adData?.callToActionButton != null
    }
}
