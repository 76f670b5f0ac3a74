/*
 * Groups creative configs with the end-card display mode and the screen-on and restore flags.
 */
package io.adn.sdk.internal.domain.model.ad

internal data class AdConfig(
    val creativesConfig: List<AdCreativeConfig>,
    val endCardDisplayMode: DisplayMode,
    val keepScreenOn: Boolean,
    val adRestoreEnabled: Boolean,
)
