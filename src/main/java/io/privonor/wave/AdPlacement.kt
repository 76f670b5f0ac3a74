package io.privonor.wave

/**
 * The UI options of a video ad from its ad response: overlay, skip button, what happens at the end,
 * the call-to-action button, the install button flag and the progress bar.
 */
data class AdPlacement(
    @JvmField val adSettings: OverlayConfig?,
    @JvmField val skipOption: AdBundle?,
    @JvmField val videoPosition: SwitchMode?,
    @JvmField val callToActionButton: ButtonStyle?,
    @JvmField val ad: Boolean?,
    @JvmField val adDiff: FlagAmount?,
)
