/*
 * Decodes the bid endpoint's answer in two steps. The outer AdResponseDto carries the bid as a
 * JSON string, and bidPayload pulls that string out or signals no fill. The string is then decoded
 * as a BidResponseDto with its nested layout and promoted-app objects. Every field has a default,
 * so a bid missing any key still decodes. Because the SDK's Json uses coerceInputValues, a JSON
 * null for price becomes 0.0.
 */
package io.adn.sdk.internal.data.dto

import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import kotlinx.serialization.Serializable

/** Raw answer of the bid endpoint; payload is the bid (a BidResponseDto JSON), null on no fill. */
@Serializable
internal data class AdResponseDto(
    val payload: String? = null,
)

/**
 * A null payload and an empty payload both throw AdException with NoFillError, so callers only
 * ever get a non-empty string.
 */
internal fun AdResponseDto.bidPayload(): String =
    payload?.takeIf { it.isNotEmpty() } ?: throw AdException(AdError.NoFillError)

/** A bid: markup (adm), layout config (adc), promoted app and bid identifiers. */
@Serializable
internal data class BidResponseDto(
    val id: String? = null,
    val bi: String? = null,
    val price: Double = 0.0,
    val crid: String? = null,
    val cid: String? = null,
    val adm: String? = null,
    val adc: AdConfigDto? = null,
    val promotedApp: PromotedAppDto? = null,
    val sor: String? = null,
)

/**
 * Every nested part is optional. s holds one CreativeConfigDto per creative and may be absent
 * entirely.
 */
@Serializable
internal data class AdConfigDto(
    val s: List<CreativeConfigDto>? = null,
    val ecdm: String? = null,
    val kso: String? = null,
    val acre: String? = null,
)

/** One creative's layout codes; every value is a short string code the mapper turns into a type. */
@Serializable
internal data class CreativeConfigDto(
    val ac: String? = null,
    val cbt: String? = null,
    val cbde: String? = null,
    val cbcr: String? = null,
    val cbp: String? = null,
    val cbs: String? = null,
    val cbc: String? = null,
    val mbp: String? = null,
    val mbs: String? = null,
    val mbc: String? = null,
    val prbp: String? = null,
    val prbs: String? = null,
    val prbc: String? = null,
    val ctabe: String? = null,
    val ctatc: String? = null,
    val ctabp: String? = null,
    val ctabs: String? = null,
    val ctabc: String? = null,
    val bce: String? = null,
    val bbc: String? = null,
    val btc: String? = null,
    val bctac: String? = null,
    val bctatc: String? = null,
    val bt: String? = null,
    val ba: String? = null,
    val skbdd: String? = null,
    val skbs: String? = null,
    val pbe: String? = null,
    val pbp: String? = null,
    val pbc: String? = null,
    val rs: String? = null,
    val als: String? = null,
    val lce: String? = null,
)

@Serializable
internal data class PromotedAppDto(
    val name: String? = null,
    val icon: String? = null,
    val description: String? = null,
    val closeButtonText: String? = null,
    val ctaText: String? = null,
    val bubbleText: String? = null,
)
