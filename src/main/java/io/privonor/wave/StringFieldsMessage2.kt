/*
 * Carries a proto2 message of four optional strings, a package name, an ad unit, a session id and
 * a tag, plus unknown fields kept from decoding. Every parameter defaults to null or empty bytes,
 * so a bare constructor call gives an empty message. Encoding, decoding and toString go through
 * the companion ADAPTER built from CampaignProtoAdapter, and newBuilder always throws.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class StringFieldsMessage2(
    @field:JvmField
    val packageName: String? = null,
    @field:JvmField
    val adUnit: String? = null,
    @field:JvmField
    val sessionId: String? = null,
    @field:JvmField
    val tag: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<StringFieldsMessage2, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    /**
     * Equality also requires identical unknown fields, so messages with equal strings but
     * different extra decoded bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StringFieldsMessage2) return false
        if (unknownFields != other.unknownFields) return false
        if (packageName != other.packageName) return false
        if (adUnit != other.adUnit) return false
        if (sessionId != other.sessionId) return false
        if (tag != other.tag) return false
        return true
    }

    /**
     * The hash is cached after first use, with 0 meaning not yet computed. For example, with
     * unknownFields hashing to 1 and all four strings null, the result is 37 to the fourth power,
     * which is 1874161.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + packageName.hashCode()
            result = result * 37 + adUnit.hashCode()
            result = result * 37 + sessionId.hashCode()
            result = result * 37 + tag.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StringFieldsMessage2> =
              CampaignProtoAdapter(

                    FieldEncoding.LENGTH_DELIMITED,
                    StringFieldsMessage2::class,
                    Syntax.PROTO_2,
                ) as ProtoAdapter<StringFieldsMessage2>
    }
}
