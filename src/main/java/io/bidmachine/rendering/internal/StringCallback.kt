/*
 * Callback that receives a string result, which may be null.
 */
package io.bidmachine.rendering.internal

internal interface StringCallback {
    fun onResult(value: String?)
}
