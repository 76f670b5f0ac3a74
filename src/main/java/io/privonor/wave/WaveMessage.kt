/*
 * Carries an optional error code and message as a proto2 Wire message, with unknownFields holding
 * the bytes the adapter did not map to a field. Equality compares unknownFields and both fields,
 * and hashing mixes them in the same order with a multiplier of 37.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class WaveMessage(
    @JvmField val errorCode: Int?,
    @JvmField val message: String?,
    unknownFields: ByteString,
) : Message<WaveMessage, Nothing>(ADAPTER, unknownFields = unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WaveMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (errorCode != other.errorCode) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the cached hash as unset. For example, with an unknown-field hash of h, an
        // errorCode of 7 and a null message, the result is (h*37+7)*37.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (errorCode?.hashCode() ?: 0)
            result = result * 37 + (message?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Yields the base64 of the encoded message rather than the field values.
     */
    override fun toString(): String {
        return ADAPTER.encodeByteString(this).base64()
    }

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        // The cast is not checked at runtime, because generic types are erased.
        @JvmField
        val ADAPTER: ProtoAdapter<WaveMessage> = UserExtAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            WaveMessage::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<WaveMessage>
    }
}
