/*
 * Player engine choice: Default, or Exo with shared-player and texture-surface flags, both off by
 * default.
 */
package io.adn.sdk.publisher

sealed interface AdnNativePlayerEngine {
    data object Default : AdnNativePlayerEngine
    data class Exo(
        val useSharedPlayer: Boolean = false,
        val useTextureSurface: Boolean = false
    ) : AdnNativePlayerEngine
}
