/*
 * Groups app info, user settings and consent info into one immutable proto2 Wire message, and each
 * part is optional. Encoding and decoding use the companion ADAPTER. Equality and the cached hash
 * take in all three parts plus the unknown fields, and toString returns the base64 of the encoded
 * bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Every argument has a default, so SdkEnvelope() builds an empty envelope with no parts and no
 * unknown fields.
 */
class SdkEnvelope(
    @JvmField
    val appInfo: NestedFieldsMessage? = null,
    @JvmField
    val userSettings: StatusMessage2? = null,
    @JvmField
    val consentInfo: ConsentInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SdkEnvelope, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SdkEnvelope) return false
        if (unknownFields != other.unknownFields) return false
        if (appInfo != other.appInfo) return false
        if (userSettings != other.userSettings) return false
        if (consentInfo != other.consentInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + appInfo.hashCode()
            result = result * 37 + userSettings.hashCode()
            result = result * 37 + consentInfo.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(value = this).base64()

    companion object {
        // Built once when the companion object initializes, then shared by every instance through
        // the Message base class.
        @JvmField
        val ADAPTER: ProtoAdapter<SdkEnvelope> = TrackRequestExtrasAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            SdkEnvelope::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<SdkEnvelope>
    }
}
