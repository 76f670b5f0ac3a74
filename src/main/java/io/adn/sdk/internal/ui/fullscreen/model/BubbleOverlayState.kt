/*
 * Bubble overlay is either hidden or visible at a click position.
 */
package io.adn.sdk.internal.ui.fullscreen.model

import io.adn.sdk.internal.ui.common.model.ClickPosition

internal sealed class BubbleOverlayState {
    object Hidden : BubbleOverlayState()
    data class Visible(val position: ClickPosition) : BubbleOverlayState()
}
