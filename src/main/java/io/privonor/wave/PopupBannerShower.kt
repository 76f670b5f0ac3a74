package io.privonor.wave

internal class PopupBannerShower(private val owner: PlaybackState) : () -> Unit {
    override fun invoke() {
        owner.adViewModel.buildAdState(AdButtonType.POPUP_BANNER)
    }
}
