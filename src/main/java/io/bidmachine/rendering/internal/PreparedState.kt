/*
 * A prepared state that offers one operation: hiding it.
 */
package io.bidmachine.rendering.internal

internal interface PreparedState {
    fun hide()
}
