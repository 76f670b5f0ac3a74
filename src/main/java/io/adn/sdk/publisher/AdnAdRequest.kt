package io.adn.sdk.publisher

/** Describes what ad format and timeout the caller wants. */
sealed interface AdnAdRequest {
    /**
     * Both placement and timeout are required on every request kind.
     */
    val placement: AdnAdPlacement
    val timeout: AdnLoadTimeout

    /** Request that fetches a bid for the given placement. */
    data class AdBidFetchRequest(
        override val placement: AdnAdPlacement,
        override val timeout: AdnLoadTimeout = AdnLoadTimeout.DEFAULT,
    ) : AdnAdRequest

    /** Request that carries an already fetched bid payload. */
    data class AdBidRequest(
        override val placement: AdnAdPlacement,
        val bidPayload: String?,
        override val timeout: AdnLoadTimeout = AdnLoadTimeout.DEFAULT,
    ) : AdnAdRequest
}
