package io.adn.sdk.publisher.inappbrowser

/** A page load error: the WebView error code and its description. */
data class AdnWebViewError(
    val errorCode: Int,
    val description: String?,
)
