/*
 * Two-state switch, returned by SdkConfigRepository.getTcfMode.
 */
package io.adn.sdk.internal.domain.model.config

/** Whether the TCF consent strings written by a CMP are read. */
enum class TcfMode {
    Enabled,
    Disabled,
}
