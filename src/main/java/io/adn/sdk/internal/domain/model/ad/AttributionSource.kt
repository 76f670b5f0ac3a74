/*
 * A closed set of attribution sources: only Adn carries data, its callbackUrl.
 */
package io.adn.sdk.internal.domain.model.ad

sealed interface AttributionSource {
    data class Adn(val callbackUrl: String) : AttributionSource
    data object ThirdParty : AttributionSource
    data object Unknown : AttributionSource
}
