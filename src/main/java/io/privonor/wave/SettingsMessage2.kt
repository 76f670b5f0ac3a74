/*
 * Wire protobuf message with a non-null url, a nested ConfigMessage3 payload and two nullable
 * flags. equals and hashCode call into the payload's own equals and hashCode, so a change inside
 * the payload changes both results. toString gives the base64 of the encoding, and builders throw.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class SettingsMessage2(
    val url: String,
    val payload: ConfigMessage3,
    val enabled: Boolean?,
    val visible: Boolean?,
    unknownFields: ByteString,
) : Message<SettingsMessage2, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SettingsMessage2) return false
        return unknownFields == other.unknownFields &&
                url == other.url &&
                payload == other.payload &&
                enabled == other.enabled &&
                visible == other.visible
    }

    /**
     * The hash is cached like the other messages, and null flags add 0. For example, with both
     * flags null, unknown fields hashing to u, url to U and payload to P, the result is ((u*37 +
     * U)*37 + P)*37*37.
     */
    override fun hashCode(): Int {
        var hash = super.hashCode
        if (hash == 0) {
            hash = unknownFields.hashCode()
            hash = hash * 37 + url.hashCode()
            hash = hash * 37 + payload.hashCode()
            hash = hash * 37 + (enabled?.hashCode() ?: 0)
            hash = hash * 37 + (visible?.hashCode() ?: 0)
            super.hashCode = hash
        }
        return hash
    }

    override fun newBuilder() = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SettingsMessage2> = SettingsMessage2ProtoAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            SettingsMessage2::class,
            Syntax.PROTO_2
        )
    }
}
