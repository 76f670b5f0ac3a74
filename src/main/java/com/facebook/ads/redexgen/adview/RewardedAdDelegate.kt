/*
 * Tests whether a point lies inside a width-by-height area, edges included.
 */
package com.facebook.ads.redexgen.adview

object RewardedAdDelegate {
    private var decodeState = arrayOf("", "", "", "", "", "", "", "")

    @JvmStatic
    fun isInBounds(x: Float, y: Float, width: Int, height: Int): Boolean {
        // A non-positive width or height never contains a point; x equal to width still counts as
        // inside.
        if (width <= 0 || height <= 0) {
            return false
        }
        if (x < 0.0f || x > width) {
            return false
        }
        if (decodeState[7][22] != decodeState[6][22]) {
            throw RuntimeException()
        }
        decodeState[5] = ""
        return !(y < 0.0f) && !(y > height)
    }
}
