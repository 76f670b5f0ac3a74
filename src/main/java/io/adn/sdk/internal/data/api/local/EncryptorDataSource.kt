/*
 * Hybrid-encrypts a byte payload for an RSA public key. A fresh 32-byte AES key and 12-byte IV
 * encrypt the data with AES-GCM, and RSA-OAEP with SHA-256 wraps that AES key. The output is three
 * toBase64 parts joined by colons: wrapped key, IV, ciphertext. A receiver must split them in that
 * order.
 */
package io.adn.sdk.internal.data.api.local

import android.util.Base64
import io.adn.sdk.internal.common.utils.toBase64
import java.security.PublicKey
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

internal class EncryptorDataSource(
    private val secureRandom: SecureRandom,
) {
    private fun buildPayload(
        encryptedKey: ByteArray,
        iv: ByteArray,
        encryptedData: ByteArray,
    ): String =
        listOf(encryptedKey, iv, encryptedData)
            .joinToString(":") { it.toBase64() }

    private fun createAesCipher(
        keyBytes: ByteArray,
        iv: ByteArray,
    ): Cipher =
        Cipher.getInstance(CIPHER_AES).apply {
            val secretKey = SecretKeySpec(keyBytes, "AES")
            // The 128 is the GCM tag length in bits. doFinal appends the tag to the ciphertext, so
            // the third part is the data length plus 16 bytes.
            val gcmSpec = GCMParameterSpec(128, iv)
            init(Cipher.ENCRYPT_MODE, secretKey, gcmSpec)
        }

    private fun createRsaCipher(publicKey: PublicKey): Cipher =
        Cipher.getInstance(CIPHER_RSA).apply {
            val oaepParams = OAEPParameterSpec(
                "SHA-256",
                "MGF1",
                MGF1ParameterSpec.SHA256,
                PSource.PSpecified.DEFAULT,
            )
            init(Cipher.ENCRYPT_MODE, publicKey, oaepParams)
        }

    private fun generateRandom(size: Int): ByteArray {
        val bytes = ByteArray(size)
        secureRandom.nextBytes(bytes)
        return bytes
    }

    private fun loadRsaPublicKey(publicKey: String): PublicKey {
        // Expects a Base64 X.509 key. Bad input throws here, and encrypt passes the exception on
        // to its caller.
        val spec = X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))
        return KeyFactory.getInstance("RSA").generatePublic(spec)
    }

    fun encrypt(
        data: ByteArray,
        publicKey: String,
    ): String {
        // A new key and IV on every call means no IV is ever repeated under the same key.
        val aesKey = generateRandom(32)
        val iv = generateRandom(12)

        val encryptedAesKey = createRsaCipher(loadRsaPublicKey(publicKey)).doFinal(aesKey)
        val encryptedData = createAesCipher(aesKey, iv).doFinal(data)

        return buildPayload(encryptedAesKey, iv, encryptedData)
    }

    companion object {
        private const val CIPHER_AES = "AES/GCM/NoPadding"
        private const val CIPHER_RSA = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
    }
}
