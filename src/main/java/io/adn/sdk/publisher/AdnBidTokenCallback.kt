/*
 * Receives the result of a bid token request: the token on success, or an error.
 */
package io.adn.sdk.publisher

interface AdnBidTokenCallback {
    fun onSuccess(token: String)
    fun onFailure(error: AdnAdError)
}
