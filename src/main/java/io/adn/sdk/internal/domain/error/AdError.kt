/*
 * The codes run from 1 to 9. When no public error matches, BidTokenHandler and FullscreenAdImpl
 * pass this code into AdnAdError.InternalError.
 */
package io.adn.sdk.internal.domain.error

/** Internal error table; each case carries the numeric code reported to publishers. */
internal enum class AdError(val code: Int) {
    BadRequest(1),
    HttpRequestError(2),
    SdkInitError(3),
    SdkNotInit(4),
    NoFillError(5),
    LoadTimeout(6),
    ProtoFieldConversionError(7),
    TokenEncryptError(8),
    AssetRenderingError(9),
}
