/*
 * Owner of a click area that can be shown, paused and given a new area from a factory.
 */
package io.bidmachine.rendering.internal

import io.bidmachine.iab.utils.ClickAreaFactory

internal interface ClickAreaHolder {
    fun show()

    fun pause()

    fun setClickArea(clickAreaFactory: ClickAreaFactory)
}
