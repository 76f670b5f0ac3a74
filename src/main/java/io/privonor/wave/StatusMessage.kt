/*
 * Wire protobuf message with an optional text message and a required code of type ExperimentGroup,
 * plus unknown fields kept from decoding. Equality compares unknown fields, message and code. The
 * hash is computed once and cached in the base class.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class StatusMessage(
    @JvmField val message: String?,
    @JvmField val code: ExperimentGroup,
    unknownFields: ByteString
) : Message<StatusMessage, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StatusMessage) return false
        if (unknownFields != other.unknownFields) return false
        // A null message equals only another null message.
        if (message != other.message) return false
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A null message adds 0, while code always contributes its own hash. A result of 0 is
        // rebuilt on each call because 0 also means not yet cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (message?.hashCode() ?: 0)
            result = result * 37 + code.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Encodes the message and prints the bytes as base64 rather than listing fields.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        // ExperimentAdapter2 is cast to the message's adapter type.
        @JvmField
        val ADAPTER: ProtoAdapter<StatusMessage> = ExperimentAdapter2(
            FieldEncoding.LENGTH_DELIMITED,
            StatusMessage::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<StatusMessage>
    }
}
