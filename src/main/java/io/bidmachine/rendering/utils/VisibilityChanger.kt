/*
 * Lock and unlock calls for an object's visibility; lockVisibility takes a flag.
 */
package io.bidmachine.rendering.utils

internal interface VisibilityChanger {
    fun lockVisibility(lock: Boolean)

    fun unlockVisibility()
}
