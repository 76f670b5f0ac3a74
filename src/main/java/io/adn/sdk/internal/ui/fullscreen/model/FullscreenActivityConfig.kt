/*
 * Activity settings: orientation constant, keep-screen-on flag, ad restore flag.
 */
package io.adn.sdk.internal.ui.fullscreen.model

internal data class FullscreenActivityConfig(
    val orientation: Int?,
    val keepScreenOn: Boolean,
    val adRestoreEnabled: Boolean,
)
