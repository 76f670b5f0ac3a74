/*
 * States of SDK initialization, from not started through in progress to success or failure.
 */
package io.adn.sdk.publisher

enum class AdnInitializationStatus {
    NotInitialized,
    Initializing,
    Success,
    Failure,
}
