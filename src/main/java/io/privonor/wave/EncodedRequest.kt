/*
 * Holds a request of four required sub-messages as a Wire proto2 message, encoded and decoded by
 * the EventAdapter kept in ADAPTER. The constructor hands ADAPTER and any unrecognised bytes to
 * the Message base class, so the companion object must be initialised before any instance exists.
 * Equality and hashing cover unknownFields plus all four fields. toString prints the encoded bytes
 * rather than field values.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class EncodedRequest : Message<EncodedRequest, Nothing> {
    val header: RequestHeader

    val body: ConfigMessage3

    val clientInfo: EventType2

    val metadata: WrappedValueMessage

    constructor(
        header: RequestHeader,
        body: ConfigMessage3,
        clientInfo: EventType2,
        metadata: WrappedValueMessage,
        unknownFields: ByteString,
    ) : super(ADAPTER, unknownFields) {
        this.header = header
        this.body = body
        this.clientInfo = clientInfo
        this.metadata = metadata
    }

    /**
     * Always throws, so changed copies must be built through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EncodedRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (header != other.header) return false
        if (body != other.body) return false
        if (clientInfo != other.clientInfo) return false
        if (metadata != other.metadata) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is the base class cache, where 0 means not yet computed. A hash that really
        // comes out as 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + header.hashCode()
            result = result * 37 + body.hashCode()
            result = result * 37 + clientInfo.hashCode()
            result = result * 37 + metadata.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Prints base64 of the wire bytes, so two equal messages print the same text.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EncodedRequest> = EventAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            EncodedRequest::class,
            Syntax.PROTO_2
        )
    }
}
