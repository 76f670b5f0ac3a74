/*
 * Holds three nullable strings as a serializable value. Equality and hash compare all three fields
 * in order, and toString places decoded table pieces around the fields and ends with a closing
 * parenthesis.
 */
package com.facebook.ads.redexgen.adview

import java.io.Serializable
import java.util.Arrays

data class StringTriple(

    val first: String?,

    val second: String?,

    val third: String?) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is StringTriple)) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        // Kotlin's == is null-safe, so two null thirds compare equal.
        return third == other.third
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so a triple of three nulls hashes to 0. The factor 31 weights
        // each field by position, so swapping first and second usually changes the hash.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // String concatenation prints a null field as the word null.
        return decode(22, 26, 105) + first + decode(11, 11, 64) + second + decode(0, 11, 45) + third + ")"
    }

    companion object {
        @JvmField
        var encodedStrings: ByteArray = byteArrayOf()

        // Decodes a slice of the encoded string table.
        @JvmStatic
        fun decode(start: Int, length: Int, key: Int): String {
            val copy = Arrays.copyOfRange(encodedStrings, start, start + length)
            for (i in copy.indices) {
                copy[i] = ((copy[i] - key).toInt() - 89).toByte()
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
