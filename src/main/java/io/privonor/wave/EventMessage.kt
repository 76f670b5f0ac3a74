/*
 * Defines a Wire proto2 message of six fields, whose byte encoding and decoding are done by the
 * ExternalEventRequestAdapter held in ADAPTER. Equality and hashing cover every field plus
 * unknownFields. The hash is computed once and cached in the base Message's hashCode field.
 * toString prints the Base64 of the encoded bytes rather than field names.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class EventMessage(
    @JvmField val type: RequestHeader,
    @JvmField val context: ConfigMessage3,
    @JvmField val data: ByteString? = null,
    @JvmField val extra: TransactionListMessage? = null,
    @JvmField val category: AdLoggerEntry?,
    @JvmField val extraBytes: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EventMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Shortcut constructor for callers without payloads: data and extra stay null and
     * unknownFields is empty.
     */
    constructor(
        type: RequestHeader,
        context: ConfigMessage3,
        category: AdLoggerEntry?,
        extraBytes: ByteString? = null
    ) : this(type, context,
        category = category,
        extraBytes = extraBytes,
        unknownFields = ByteString.EMPTY)

    /**
     * Builders are not supported, so any call throws AssertionError; build instances through a
     * constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EventMessage) return false
        // Two messages with equal known fields but different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (context != other.context) return false
        if (data != other.data) return false
        if (extra != other.extra) return false
        if (category != other.category) return false
        if (extraBytes != other.extraBytes) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means the hash is not computed yet, so a hash that truly comes out
        // as 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + context.hashCode()
            // Null fields add 0 through Kotlin's nullable hashCode, and Int overflow in the
            // multiply-by-37 chain simply wraps.
            result = result * 37 + data.hashCode()
            result = result * 37 + extra.hashCode()
            result = result * 37 + category.hashCode()
            result = result * 37 + extraBytes.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Encodes the whole message through the adapter on every call.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EventMessage> =
            ExternalEventRequestAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                EventMessage::class,
                Syntax.PROTO_2,
            ) as ProtoAdapter<EventMessage>
    }
}
