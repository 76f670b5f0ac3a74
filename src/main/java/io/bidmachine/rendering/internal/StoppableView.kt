/*
 * View that can be stopped through a single call.
 */
package io.bidmachine.rendering.internal

internal interface StoppableView {
    fun stop()
}
