/*
 * Wire protobuf message that pairs a required TaggedStringMessage target with a required token
 * string, plus unknown fields kept from decoding. Both members are non-null, so equality and the
 * cached hash need no null handling.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class TaggedToken(
    val target: TaggedStringMessage,
    val token: String,
    unknownFields: ByteString
) : Message<TaggedToken, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TaggedToken) return false
        // Unknown fields are compared first, so a message decoded with extra fields differs from a
        // freshly built one.
        if (unknownFields != other.unknownFields) return false
        if (target != other.target) return false
        if (token != other.token) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is computed as (u*37 + target hash)*37 + token hash, where u is the unknown
        // fields' hash. It is stored unless it comes out 0, in which case it is recomputed next
        // time.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + target.hashCode()
            result = result * 37 + token.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * The whole message, token included, is encoded and printed as base64.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        // TaggedTokenAdapter is assigned without a cast, unlike the sibling messages.
        @JvmField
        val ADAPTER: ProtoAdapter<TaggedToken> = TaggedTokenAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            TaggedToken::class,
            Syntax.PROTO_2
        )
    }
}
