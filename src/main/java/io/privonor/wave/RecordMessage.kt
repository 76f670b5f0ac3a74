/*
 * Wire proto2 message with six optional fields, all defaulting to null: name, title, kind, url,
 * code and token. It also keeps the unknown fields preserved from decoding. RecordAdapter handles
 * encoding and decoding. Equals compares every field together with the unknown bytes, and hashCode
 * folds them with a multiplier of 37 and caches the result.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class RecordMessage(
    name: String? = null,
    title: String? = null,
    kind: AdRenderingMode? = null,
    url: String? = null,
    code: String? = null,
    token: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RecordMessage, Nothing>(ADAPTER, unknownFields) {
    val name: String? = name
    val title: String? = title
    val kind: AdRenderingMode? = kind
    val url: String? = url
    val code: String? = code
    val token: String? = token

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RecordMessage) return false
        return unknownFields == other.unknownFields &&
            name == other.name &&
            title == other.title &&
            kind == other.kind &&
            url == other.url &&
            code == other.code &&
            token == other.token
    }

    override fun hashCode(): Int {
        // The cache sits in Message's hashCode field, and 0 means it is unset. Each null field
        // adds 0 through Kotlin's nullable hashCode, so with only name set to "a" the hash is
        // (unknown × 37 + "a".hashCode()) × 37⁵.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + kind.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + code.hashCode()
            result = result * 37 + token.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * This always throws, so messages must be built with the constructor and its named arguments.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Encodes on every call and returns Base64, so the output shows wire bytes, not field names.
     */
    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RecordMessage> = RecordAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            RecordMessage::class,
            Syntax.PROTO_2
        )
    }
}
