/*
 * Performs a click on the popup banner button of the owner's model.
 */
package io.privonor.wave

internal class PopupBannerShower(private val owner: PlaybackState) : () -> Unit {
    override fun invoke() {
        owner.model.performClick(AdButtonType.POPUP_BANNER)
    }
}
