/*
 * Wire message pairing epoch milliseconds with an optional zone offset, whose bytes
 * TimestampAdapter reads and writes through ADAPTER. equals and hashCode also cover the kept
 * unknown fields, and the hash is cached in the Message base after the first call.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire message for a point in time: epoch milliseconds (required) and the time-zone offset in seconds (optional).
 */
class RequestHeader(
    @JvmField val milliseconds: Long,
    @JvmField val offset: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RequestHeader, Nothing>(ADAPTER, unknownFields) {
    /**
     * Has no builder: this always throws, so copies are made with the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RequestHeader) return false
        // Unknown fields count, so two headers with the same time but different kept bytes are
        // unequal.
        return unknownFields == other.unknownFields &&
                milliseconds == other.milliseconds &&
                offset == other.offset
    }

    override fun hashCode(): Int {
        // hashCode is the Message base's cache field; 0 means not computed yet, so a value whose
        // hash really is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + milliseconds.hashCode()
            // A null offset adds 0, the same as offset 0, so those two hash alike although equals
            // tells them apart.
            result = result * 37 + (offset?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Prints the encoded bytes as base64, not the field values.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        // Created once when the companion loads, and also used by toString through adapter.
        @JvmField
        val ADAPTER: ProtoAdapter<RequestHeader> = TimestampAdapter(FieldEncoding.LENGTH_DELIMITED, RequestHeader::class, Syntax.PROTO_2) as ProtoAdapter<RequestHeader>
    }
}
