/*
 * Sealed type that holds either an inline payload or a wrapper payload.
 */
package io.adn.sdk.internal.data.dto

internal sealed interface VastAdChildDto {
    data class InLine(val inline: VastInLineDto) : VastAdChildDto
    data class Wrapper(val wrapper: VastWrapperDto) : VastAdChildDto
}
