/*
 * The only state carrying data is Failure, which holds the AdException with the error code.
 */
package io.adn.sdk.internal.domain.model.ui

import io.adn.sdk.internal.domain.error.AdException

/** How far a media asset got in being drawn. */
internal sealed interface RenderingState {
    data object Progress : RenderingState
    data object Success : RenderingState
    data class Failure(val exception: AdException) : RenderingState
}
