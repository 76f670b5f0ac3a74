/*
 * Holds an image asset's uuid and display data, typed Any.
 */
package io.adn.sdk.internal.ui.nativead.state

internal data class NativeAdImageUiState(
    val uuid: String,
    val data: Any,
)
