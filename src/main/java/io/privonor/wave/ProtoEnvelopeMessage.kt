/*
 * Wire proto2 message with required appId and packageName strings, an Int timeout, three optional
 * strings and an optional AnyMessage payload. equals and hashCode cover all of these plus
 * unknownFields, and the hash is cached after it is first computed. toString yields Base64 of the
 * encoded bytes. newBuilder always throws, so instances come only from the constructor or from
 * ADAPTER.
 */
package io.privonor.wave

import com.squareup.wire.AnyMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ProtoEnvelopeMessage(
    val appId: String,
    val packageName: String,
    val clickUrl: String?,
    val sessionToken: String?,
    val locale: String?,
    val timeoutSeconds: Int,
    val payload: AnyMessage?,
    unknownFields: ByteString,
) : com.squareup.wire.Message<ProtoEnvelopeMessage, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProtoEnvelopeMessage) return false
        // Field-by-field comparison that also includes unknownFields, so unrecognised bytes affect
        // equality.
        return unknownFields == other.unknownFields &&
            appId == other.appId &&
            packageName == other.packageName &&
            clickUrl == other.clickUrl &&
            sessionToken == other.sessionToken &&
            locale == other.locale &&
            timeoutSeconds == other.timeoutSeconds &&
            payload == other.payload
    }

    override fun hashCode(): Int {
        var result = hashCode
        // A cached non-zero hash is returned at once; 0 means not computed yet, and a true hash of
        // 0 is recomputed on every call.
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + appId.hashCode()
        result = result * 37 + packageName.hashCode()
        result = result * 37 + (clickUrl?.hashCode() ?: 0)
        result = result * 37 + (sessionToken?.hashCode() ?: 0)
        result = result * 37 + (locale?.hashCode() ?: 0)
        // timeoutSeconds is non-null, so its Int hash, which is the value itself, is added
        // directly; e.g. 30 adds 30 after the multiply by 37.
        result = result * 37 + timeoutSeconds.hashCode()
        result = result * 37 + (payload?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    /**
     * Always throws AssertionError, because this type has no builder.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The result is the Base64 of the EnvelopeAdapter encoding, not a field listing.
     */
    override fun toString(): String =
        adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProtoEnvelopeMessage> =
            EnvelopeAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                ProtoEnvelopeMessage::class,
                Syntax.PROTO_2,
            )
    }
}
