package io.privonor.wave

/**
 * @property clickLocation The click location.
 * @property autoClick Is auto click.
 * @property duration The duration.
 */
data class ClickState(
    val clickLocation: AdButtonType,
    val autoClick: Boolean,
    val duration: Long?
)
