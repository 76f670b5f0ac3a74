/*
 * Immutable Wire protobuf message with three optional fields (a boolean, a long and an int) plus
 * unknown fields. Equality covers all three fields and the unknown bytes, and the hash is cached
 * after first use. toString returns the Base64 of the encoded form, and encoding goes through
 * ADAPTER, an IfvConfigAdapter.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ValuesMessage(
    @JvmField val flag: Boolean?,
    @JvmField val longValue: Long?,
    @JvmField val intValue: Int?,
    unknownFields: ByteString,
) : Message<ValuesMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Creates an instance with all fields null and no unknown bytes; any two instances built this
     * way are equal.
     */
    constructor() : this(null, null, null, ByteString.EMPTY)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ValuesMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (flag != other.flag) return false
        if (longValue != other.longValue) return false
        if (intValue != other.intValue) return false
        return true
    }

    /**
     * A null field adds 0. For example, with all fields null the result is
     * unknownFields.hashCode() times 37 three times, which is times 50653.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + flag.hashCode()
            result = result * 37 + longValue.hashCode()
            result = result * 37 + intValue.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Always throws, so instances must be created with a constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns the Base64 of the encoded bytes, not the field values.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ValuesMessage> = IfvConfigAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ValuesMessage::class,
            Syntax.PROTO_2,
        ) as ProtoAdapter<ValuesMessage>
    }
}
