/*
 * Promoted-app details where every field may be null.
 */
package io.adn.sdk.internal.ui.fullscreen.model

data class PromotedAppUiState(
    val filePath: String?,
    val iconUrl: String?,
    val name: String?,
    val description: String?,
)
