/*
 * Holds the store settings, where enabled follows delay unless it is set directly.
 */
package io.adn.sdk.internal.domain.model.ad

/**
 * With the default delay of -1.0, enabled is false; a delay of 0.0 makes it true.
 */
internal data class AdStoreConfig(
    val delay: Double = -1.0,
    val dismissable: Boolean = true,
    val enabled: Boolean = delay >= 0.0
)
