/*
 * Decodes bid responses and native ad markup from JSON into DTOs with the injected Json instance.
 * Each decode failure is logged and rethrown as AdJsonParseException, which carries the original
 * string.
 */
package io.adn.sdk.internal.data.parser

import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.data.dto.BidResponseDto
import io.adn.sdk.internal.data.dto.NativeAdDto
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.error.AdJsonParseException
import kotlinx.serialization.json.Json

internal class AdJsonParser(
    private val json: Json,
) {
    fun parseBidResponse(bidPayload: String?): BidResponseDto {
        // Null or empty payloads are rejected as BadRequest before any decoding is attempted.
        if (bidPayload.isNullOrEmpty()) throw AdException(AdError.BadRequest)

        return runCatching {
            json.decodeFromString<BidResponseDto>(bidPayload)
        }.onFailure { throwable ->
            Logger.e("AdJsonParser", throwable)
            throw AdJsonParseException(
                message = throwable.message,
                jsonString = bidPayload
            )
        }.getOrThrow()
    }

    /**
     * There is no empty check here, so an empty string reaches the decoder and surfaces as
     * AdJsonParseException.
     */
    fun parseNativeAdContent(content: String): NativeAdDto =
        runCatching {
            json.decodeFromString<NativeAdDto>(content)
        }.onFailure { throwable ->
            Logger.e("AdJsonParser", throwable)
            throw AdJsonParseException(
                message = throwable.message,
                jsonString = content
            )
        }.getOrThrow()
}
