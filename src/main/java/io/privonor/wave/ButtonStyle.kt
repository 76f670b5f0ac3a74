package io.privonor.wave

/**
 * The call-to-action button of a video ad: its label and colours.
 */
data class ButtonStyle(
    @JvmField val labelText: String,
    @JvmField val bgColor: String,
    @JvmField val labelColor: String,
)
