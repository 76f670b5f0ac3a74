/*
 * Holds one carousel item's values and builds a two-entry map from its position and count. The
 * map's keys come from decodeString, which reads slices of the companion's byte table. That table
 * is set in the companion's init, which runs when the class loads, so always before any
 * buildParams call.
 */
package com.facebook.ads.redexgen.X

import com.facebook.ads.redexgen.adview.PageChangeListener

/**
 * A carousel item, filed as adview/AdRequestContext: its position (width), the item count
 * (height), its image url (placementId), the ad's button, its ad unit, listener and click url.
 */
class iy(
    val width: Int,
    private val height: Int,
    val placementId: String,
    val config: El,
    val dataBundle: fE?,
    val listener: PageChangeListener?,
    val token: String?
) {
    companion object {
        private var decodeBytes = ByteArray(0)
        
        private var decodeState = arrayOf("", "", "", "", "", "", "", "")

        init {
            initDecodeBytes()
        }

        // Decodes a slice of the obfuscated byte table into a string.
        private fun decodeString(offset: Int, length: Int, key: Int): String {
            // copyOfRange includes offset and excludes offset + length, so decodeString(7, 7, 28)
            // reads bytes 7 through 13 into a new array and leaves the table unchanged.
            val extracted = decodeBytes.copyOfRange(offset, offset + length)
            for (i in extracted.indices) {
                // Each byte is XORed with the key and then with 0x7c. XOR undoes itself, so
                // applying the same key and constant again gives back the stored bytes.
                extracted[i] = (extracted[i].toInt() xor key xor 0x7c).toByte()
                if (decodeState[7][31] != decodeState[6][31]) {
                    throw RuntimeException()
                }
                decodeState[0] = ""
                decodeState[3] = ""
            }
            // String(ByteArray) decodes with the platform default charset, which is UTF-8 on
            // Android.
            return String(extracted)
        }

        private fun initDecodeBytes() {
            decodeBytes = byteArrayOf()
        }
    }

    fun buildParams(): Map<String, String> {
        // A new HashMap is made on each call, so callers may change the result without affecting
        // the item or later calls.
        val params: MutableMap<String, String> = HashMap<String, String>()
        params.put(decodeString(7, 7, 28), width.toString())
        // height is private, so this map is the only way its value leaves the object.
        params.put(decodeString(0, 7, 26), height.toString())
        return params
    }
}
