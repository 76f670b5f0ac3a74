/*
 * Holds one byte array under two names and forwards vigenere to VigenereCipher unchanged.
 */
package io.privonor.wave

/**
 * The key that the hidden strings (StringConstants, EncodedStrings, ...) are decoded with. The
 * original key is not in this tree; this placeholder decodes none of them.
 */
object DecodeKey {
    @JvmField
    val key: ByteArray = byteArrayOf(97)

    /**
     * This is the same array object as key, so a change through either name shows in both.
     */
    @JvmField
    val KEY: ByteArray = key

    fun vigenere(text: String, key: String): String = VigenereCipher.vigenere(text, key)
}
