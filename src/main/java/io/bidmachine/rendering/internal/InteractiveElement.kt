/*
 * Element whose interactivity can be toggled and that handles clicks, given their position and an
 * optional system component.
 */
package io.bidmachine.rendering.internal

import io.bidmachine.rendering.model.ClickData
import io.bidmachine.util.SystemComponent

internal interface InteractiveElement {
    fun setInteractive(interactive: Boolean)

    fun handleClick(systemComponent: SystemComponent?, clickData: ClickData)
}
