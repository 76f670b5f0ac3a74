/*
 * Finds a KeyedType entry by its key string.
 */
package com.facebook.ads.redexgen.adview

object LookupHelper {
    private var decodeBytes = ByteArray(0)
    
    init {
        initDecodeBytes()
    }
    
    // Decodes a slice of the obfuscated byte table into a string.
    private fun decodeString(offset: Int, length: Int, key: Int): String {
        val bytes = decodeBytes.copyOfRange(offset, offset + length)
        for (i in bytes.indices) {
            bytes[i] = (bytes[i].toInt() xor key xor 0x53).toByte()
        }
        return String(bytes)
    }
    
    private fun initDecodeBytes() {
        decodeBytes = byteArrayOf()
    }

    @JvmStatic
    fun findByKey(key: String): KeyedType? {
        for (entry in KeyedType.entries) {
            if (entry.key == key) {
                return entry
            }
        }
        return null
    }
}
