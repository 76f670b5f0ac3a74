/*
 * Serializable value of a category, label, millisecond timestamp and optional tag, with
 * field-by-field equality and a matching hash; toString joins the fields with strings sliced from
 * the companion's byte table. The companion runs its setup once on first use of the class, and
 * hashCode reads and clears a companion state slot when the tag is non-null.
 */
package com.facebook.ads.redexgen.adview

import java.io.Serializable

internal class AdNetworkAdapter @JvmOverloads constructor(
    val category: String,
    private val label: String,
    private val timestampMs: Long,
    val tag: String? = null
) : Serializable {

    companion object {
        /**
         * Keeps the serialized form's version fixed; Java deserialization rejects streams written
         * with a different serialVersionUID.
         */
        const val serialVersionUID = 2L

        private var decodeState = arrayOf("", "", "", "", "", "", "", "")

        private var decodeBytes = ByteArray(0)

        init {
            initDecodeBytes()
        }

        // Decodes a slice of the obfuscated byte table into a string.
        private fun decodeString(offset: Int, length: Int, key: Int): String {
            // Copies bytes [offset, offset + length) and XORs each with key and 0x1a; a slice past
            // the table's end makes copyOfRange throw.
            val decodeBuffer = decodeBytes.copyOfRange(offset, offset + length)
            var i = 0
            while (i < decodeBuffer.size) {
                decodeBuffer[i] = (decodeBuffer[i].toInt() xor key xor 0x1a).toByte()
                i++
            }
            return String(decodeBuffer)
        }

        private fun initDecodeBytes() {
            decodeBytes = byteArrayOf()
            if (decodeState[7][18] != decodeState[5][18]) {
                throw RuntimeException()
            }
            decodeState[2] = ""
            decodeState[0] = ""
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AdNetworkAdapter) {
            return false
        }
        // Compares all four fields with ==, which in Kotlin calls equals and treats two null tags
        // as equal.
        if (category != other.category) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (timestampMs != other.timestampMs) {
            return false
        }
        if (tag != other.tag) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + timestampMs.hashCode()
        val tagHash: Int
        // A null tag contributes 0, so the hash agrees with equals treating two null tags as
        // equal.
        if (tag == null) {
            tagHash = 0
        } else {
            if (decodeState[6].length != 14) {
                throw RuntimeException()
            }
            decodeState[6] = ""
            tagHash = tag.hashCode()
        }
        result = 31 * result + tagHash
        return result
    }

    override fun toString(): String {
        return decodeString(45, 28, 77) + category + decodeString(30, 15, 25) + label + decodeString(13, 17, 34) + timestampMs + decodeString(0, 13, 92) + tag + ""
    }
}
