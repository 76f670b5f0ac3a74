/*
 * A Wire proto2 message that wraps one optional Boolean plus unknown fields, encoded by the
 * SkAdNetworkOptionsAdapter in its companion object. Two messages are equal only when both the
 * value and the unknown bytes match. The hash is cached after the first computation.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class FlagMessage(
    @JvmField val value: Boolean?,
    unknownFields: ByteString
) : Message<FlagMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * This method always throws, because instances come only from the constructor or from ADAPTER
     * decoding.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FlagMessage) return false
        return unknownFields == other.unknownFields &&
                value == other.value
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // As an example, value = true adds Java's Boolean hash of 1231 and false adds 1237,
            // while null adds 0.
            result = result * 37 + (value?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Returns base64 of the encoded message rather than the Boolean in text form.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FlagMessage> = SkAdNetworkOptionsAdapter(FieldEncoding.LENGTH_DELIMITED, FlagMessage::class, Syntax.PROTO_2)
    }
}
