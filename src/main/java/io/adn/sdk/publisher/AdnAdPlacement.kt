package io.adn.sdk.publisher

/**
 * Supported ad placement types, each with a readable [value].
 */
enum class AdnAdPlacement(val value: String) {
    /**
     * The value is display text, not the enum name; REWARDED reads "Rewarded Video".
     */
    INTERSTITIAL("Interstitial"),
    REWARDED("Rewarded Video"),
    NATIVE("Native"),
}
