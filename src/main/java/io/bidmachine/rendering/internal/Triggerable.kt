/*
 * Anything that can be set off through a single trigger call.
 */
package io.bidmachine.rendering.internal

internal interface Triggerable {
    fun trigger()
}
