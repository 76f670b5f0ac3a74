/*
 * Holds a proto2 message with a required state and an optional enabled flag, serialized by the
 * adapter in its companion object. Equality and hashing also cover the unknown field bytes, and
 * the hash is cached after its first computation.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class BooleanFlagMessage(
    @JvmField val state: FlagState,
    @JvmField val enabled: Boolean?,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BooleanFlagMessage, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BooleanFlagMessage) return false
        // Unread bytes count here, so messages with equal fields but different unknown bytes are
        // not equal.
        if (unknownFields != other.unknownFields) return false
        if (state != other.state) return false
        if (enabled != other.enabled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means nothing is cached yet; with h for unknownFields, s for state and enabled
        // null, the result is (h*37+s)*37+0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + state.hashCode()
            result = result * 37 + (enabled?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Encodes the message and returns it as base64 instead of a field listing.
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BooleanFlagMessage> = SkipButtonCountdownAdapter(FieldEncoding.LENGTH_DELIMITED,
        BooleanFlagMessage::class, Syntax.PROTO_2)
    }
}
