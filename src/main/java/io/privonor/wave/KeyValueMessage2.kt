/*
 * An immutable Wire protobuf message holding a required name, an optional value and any unknown
 * fields kept from decoding. KeyValueAdapter in ADAPTER encodes and decodes it.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

public class KeyValueMessage2(
    name: String,
    value: String?,
    unknownFields: ByteString,
) : Message<KeyValueMessage2, Nothing>(
    ADAPTER,
    unknownFields,
) {
    public val name: String =
        name

    public val value: String? =
        value

    /**
     * Builders are turned off in this form of the message, so instances come only from the
     * constructor or from ADAPTER.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is KeyValueMessage2) return false
        // unknownFields take part in equality, so two messages with the same name and value but
        // different unrecognized bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the Message base field, where zero means not yet computed. A
        // message whose real hash is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + (value?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * toString gives the base64 of the encoded bytes, not a readable list of fields.
     */
    public override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<KeyValueMessage2> = KeyValueAdapter(FieldEncoding.LENGTH_DELIMITED,
            KeyValueMessage2::class, Syntax.PROTO_2)
    }
}
