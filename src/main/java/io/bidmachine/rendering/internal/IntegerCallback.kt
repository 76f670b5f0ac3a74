/*
 * Callback that receives an integer result, which may be null.
 */
package io.bidmachine.rendering.internal

internal interface IntegerCallback {
    fun onValue(value: Int?)
}
