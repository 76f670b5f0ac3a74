/*
 * Wire message with a non-null key, value and expiry time plus unknown fields, read and written by
 * SdkAdapter through ADAPTER. Equality and the cached hash cover all four parts. toString shows
 * the base64 of the encoded bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Key-value pair with an expiration timestamp.
 */
class PairWithTimestamp(
    @JvmField val key: String,
    @JvmField val value: String,
    @JvmField val expiresAt: Long,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PairWithTimestamp, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; instances can only be built with the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PairWithTimestamp) return false
        // Unknown fields count toward equality, so otherwise identical pairs with different
        // unrecognised bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (key != other.key) return false
        if (value != other.value) return false
        if (expiresAt != other.expiresAt) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A stored 0 marks a hash that has not been computed, so a real hash of 0 is worked out
        // again on every call.
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + key.hashCode()
        result = result * 37 + value.hashCode()
        // The expiry is hashed as a Long, which folds its high and low 32 bits together with xor.
        result = result * 37 + expiresAt.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        // Each call serialises the whole message, so printing it costs a full encode.
        return adapter.encodeByteString(this).base64()
    }
    companion object {
        /**
         * A [ProtoAdapter] for this [Message] type. You typically won't need to access this
         * directly; a [Message] instance provides it automatically by calling [Message.adapter].
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PairWithTimestamp> = SdkAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PairWithTimestamp::class,
            Syntax.PROTO_2,
        ) as ProtoAdapter<PairWithTimestamp>
    }
}
