/*
 * Single-method callback that receives the status once initialization ends.
 */
package io.adn.sdk.publisher

fun interface AdnInitializationCallback {
    fun onCompletion(status: AdnInitializationStatus)
}
