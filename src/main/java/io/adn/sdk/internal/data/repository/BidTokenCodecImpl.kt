/*
 * Turns a token JSON object into a string, either as plain Base64 of its protobuf bytes or in
 * encrypted form. Both paths first serialize through the data converter. Conversion errors are
 * reported as a diagnostic, but the converted bytes are still used. Encryption failures are also
 * reported, and the caller then gets the Base64 encoding instead, so encryptor errors never reach
 * the caller.
 */
package io.adn.sdk.internal.data.repository

import adn.analytics.AdnDataConverter
import io.adn.sdk.internal.common.utils.toBase64
import io.adn.sdk.internal.data.api.local.EncryptorDataSource
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.error.AdError
import io.adn.sdk.internal.domain.error.AdException
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.repository.BidTokenCodec
import org.json.JSONObject

internal class BidTokenCodecImpl(
    private val dataConverter: AdnDataConverter,
    private val dataEncryptor: EncryptorDataSource,
    private val diagnosticReporter: DiagnosticReporter,
) : BidTokenCodec {
    override fun encode(tokenJson: JSONObject): String {
        val tokenBytes = serialize(tokenJson)
        return tokenBytes.toBase64()
    }

    override fun encrypt(tokenJson: JSONObject): String {
        val tokenBytes = serialize(tokenJson)
        val encryptResult = encrypt(tokenBytes)
        encryptResult.exceptionOrNull()?.let { error ->
            reportFailure(AdError.TokenEncryptError, error.message)
        }
        // The Base64 fallback is computed even when encryption succeeds, but it is returned only
        // on failure.
        val fallback = tokenBytes.toBase64()
        return encryptResult.getOrElse { fallback }
    }

    /**
     * A successful result is the encryptor output with an "s1:" prefix, which sets it apart from
     * the unprefixed Base64 fallback.
     */
    private fun encrypt(tokenBytes: ByteArray): Result<String> =
        runCatching {
            "s1:${dataEncryptor.encrypt(tokenBytes, KEY)}"
        }

    private fun serialize(tokenJson: JSONObject): ByteArray {
        val conversionResult = dataConverter.convertToProto(tokenJson)
        if (conversionResult.errors.isNotEmpty()) {
            reportFailure(AdError.ProtoFieldConversionError, conversionResult.errors.joinToString("; "))
        }
        return conversionResult.protobufByteArray
    }

    private fun reportFailure(error: AdError, message: String?) {
        diagnosticReporter.reportFailure(
            DiagnosticEventBuilder.TokenGeneration(),
            AdException(error, message),
        )
    }
}
