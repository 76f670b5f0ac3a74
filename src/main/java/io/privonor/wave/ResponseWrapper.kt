/*
 * Wraps one optional body in an immutable proto2 Wire message that is encoded and decoded through
 * the companion ADAPTER. Equality, the cached hash and the base64 toString cover the body and the
 * unknown fields.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ResponseWrapper(
    @JvmField
    val body: WireIntegerConfig?,
    unknownFields: ByteString
) : Message<ResponseWrapper, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws, so a new instance has to be built with the constructor instead.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ResponseWrapper) return false
        if (unknownFields != other.unknownFields) return false
        if (body != other.body) return false
        return true
    }

    /**
     * With body null, the hash is the unknown fields' hash times 37. A computed value of 0 is not
     * kept as cached and is redone on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + body.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(value = this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ResponseWrapper> = NetworkSettingsAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ResponseWrapper::class,
            Syntax.PROTO_2
        )
    }
}
