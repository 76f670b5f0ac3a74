/*
 * Wire proto2 message with an optional nested result value and an optional Boolean flag, both null
 * by default, plus unknown fields kept from decoding. FlaggedAdapter handles encoding and
 * decoding. Equality checks both fields and the unknown bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class FlaggedMessage(
    value: ProtoResultMessage? = null,
    flag: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FlaggedMessage, Nothing>(ADAPTER, unknownFields) {
    val value: ProtoResultMessage? = value
    val flag: Boolean? = flag

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FlaggedMessage) return false
        return unknownFields == other.unknownFields &&
            value == other.value &&
            flag == other.flag
    }

    override fun hashCode(): Int {
        // The hash is cached in Message's hashCode field, with 0 meaning unset. A null field adds
        // 0 through Kotlin's nullable hashCode, so null and unset fields hash the same.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + value.hashCode()
            result = result * 37 + flag.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * This always throws, so instances must be made with the constructor and its named, defaulted
     * arguments.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Returns the Base64 of the encoded bytes, so the output shows wire data rather than field
     * names.
     */
    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FlaggedMessage> = FlaggedAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            FlaggedMessage::class,
            Syntax.PROTO_2
        )
    }
}
