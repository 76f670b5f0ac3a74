/*
 * fromJson reverses toJson: toJson base64-encodes the adapter's bytes, and fromJson decodes the
 * base64 and parses it with the same adapter.
 */
package io.privonor.wave

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.wire.ProtoAdapter
import okio.ByteString.Companion.decodeBase64

/**
 * JSON form of a Wire message: the base64 text of its protobuf encoding (the text the messages'
 * toString gives), read back through the same ProtoAdapter. Null is left to nullSafe.
 */
class ProtoMessageJsonAdapter<M : Any>(private val adapter: ProtoAdapter<M>) : JsonAdapter<M>() {
    override fun fromJson(reader: JsonReader): M {
        val text = reader.nextString()
        // decodeBase64 returns null for text that isn't base64, and that becomes a
        // JsonDataException naming the JSON path.
        val bytes = text.decodeBase64() ?: throw JsonDataException("Expected base64 text but was $text at path ${reader.path}")
        // Malformed protobuf bytes fail here with the adapter's IOException, not a
        // JsonDataException.
        return adapter.decode(bytes)
    }

    override fun toJson(writer: JsonWriter, value: M?) {
        writer.value(adapter.encodeByteString(value!!).base64())
    }
}
