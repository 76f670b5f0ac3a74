package io.adn.sdk.internal.common.model

/** What analyzeUrl found in a URL string. */
internal data class UrlInfo(
    val isValid: Boolean,
    val isHttp: Boolean,
    val isDeeplink: Boolean,
)
