/*
 * Describes one product entry by image URL, title and optional tag, as read by
 * ProductCardView.bind. Equality and hash use all three fields in declaration order. The class is
 * serializable and declares a fixed serialVersionUID.
 */
package com.facebook.ads.redexgen.adview

import java.io.Serializable
import java.util.Arrays

data class TaggedKey(

        val imageUrl: String,

        val title: String,

        val tag: String?) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is TaggedKey)) {
            return false
        }
        if (this.imageUrl != other.imageUrl) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        // Only tag may be null, and two null tags are equal.
        return this.tag == other.tag
    }

    override fun hashCode(): Int {
        var result = this.imageUrl.hashCode()
        result = 31 * result + this.title.hashCode()
        // Only tag needs the 0 fallback. With a null tag the result is 31 * (31 * imageUrl hash +
        // title hash).
        result = 31 * result + (this.tag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A null tag prints as the word null.
        return decode(21, 27, 100) + this.imageUrl + decode(13, 8, 43) + this.title + decode(0, 13, 18) + this.tag + ")"
    }

    companion object {

        @JvmField
        var encodedStrings: ByteArray = byteArrayOf()
        const val serialVersionUID = 7284619530127845624L

        // Decodes a slice of the encoded string table.
        @JvmStatic
        fun decode(start: Int, length: Int, key: Int): String {
            val copy = Arrays.copyOfRange(encodedStrings, start, start + length)
            for (i in copy.indices) {
                // Key 100 with mask 0x65 (101) gives 100 xor 101 = 1 for every byte.
                copy[i] = (copy[i].toInt() xor key xor 0x65).toByte()
            }
            return String(copy)
        }

        @JvmStatic
        fun initStrings() {
            encodedStrings = byteArrayOf()
        }

        init {
            initStrings()
        }
    }
}
