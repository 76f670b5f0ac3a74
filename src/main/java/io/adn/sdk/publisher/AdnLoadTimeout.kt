/*
 * Load timeout choices, each holding its limit in milliseconds (29 s and 60 s).
 */
package io.adn.sdk.publisher

enum class AdnLoadTimeout(val durationMs: Long) {
    MEDIATION(29_000L),
    DEFAULT(60_000L)
}
