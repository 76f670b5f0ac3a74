/*
 * Defines a Wire protobuf message that wraps one optional RequestHeader payload and keeps any
 * unknown fields as raw bytes. Its companion ADAPTER, built from DailyOpenEventAdapter, is handed
 * to the Message base class and used for all encoding. That includes toString, which returns the
 * base64 of the encoded bytes. Equality covers both the payload and the unknown fields, the hash
 * is cached in the inherited field, and newBuilder always throws AssertionError.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

public class ProtoContainerMessage(
    payload: RequestHeader? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProtoContainerMessage, Nothing>(ADAPTER, unknownFields) {
    @JvmField
    public val payload: RequestHeader? = payload

    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProtoContainerMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        // A computed hash of 0 cannot be told apart from "not yet computed", so it is recomputed
        // on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (payload?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ProtoContainerMessage> = DailyOpenEventAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ProtoContainerMessage::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<ProtoContainerMessage>
    }
}
