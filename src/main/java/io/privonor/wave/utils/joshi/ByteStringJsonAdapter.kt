/*
 * A Moshi adapter pair for okio ByteString, where writing and reading are inverse through base64
 * text.
 */
package io.privonor.wave.utils.joshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import okio.ByteString
import okio.ByteString.Companion.decodeBase64

/**
 * JSON form of a ByteString: its base64 text.
 */
class ByteStringJsonAdapter {
    @ToJson
    fun toJson(value: ByteString): String = value.base64()

    /**
     * decodeBase64 gives null for text that isn't base64, and that null becomes a
     * JsonDataException naming the value.
     */
    @FromJson
    fun fromJson(value: String): ByteString =
        value.decodeBase64() ?: throw JsonDataException("Expected base64 text but was $value")
}
