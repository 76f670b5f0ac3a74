/*
 * Mediation platforms, each paired with a lowercase string value, plus NONE.
 */
package io.adn.sdk.publisher

enum class AdnMediationType(val value: String) {
    MAX_ADS("maxads"),
    IRONSOURCE("ironsource"),
    NONE("none")
}
