/*
 * enabled is true for CREATIVE, POPUP_BUTTON and POPUP_BANNER and false for the close and skip
 * buttons.
 */
package io.privonor.wave

/**
 * Where on the ad screen a click landed. [enabled] marks the places whose clicks count as ad
 * clicks and reach the click listeners; the close and skip buttons only end the ad.
 */
enum class AdButtonType(@JvmField val enabled: Boolean) {
    CREATIVE(true),
    CLOSE_BUTTON(false),
    SKIP_BUTTON(false),
    POPUP_BUTTON(true),
    POPUP_BANNER(true),
}
