/*
 * Wire message for the TCF consent settings. All nine fields are optional, unknown fields are
 * kept, and equality covers every field and the unknown bytes. The hash is computed once and
 * cached, and toString prints the encoded bytes. TcfConfigAdapter handles the bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire message for the TCF consent settings of the config response.
 */
class TcfConfig(
    @JvmField val name: String? = null,
    @JvmField val version: Int? = null,
    @JvmField val vendorList: String? = null,
    @JvmField val purposeList: String? = null,
    @JvmField val specialFeatures: String? = null,
    @JvmField val gdprApplies: Boolean? = null,
    @JvmField val consentRequired: Boolean? = null,
    @JvmField val gvlVersion: Int? = null,
    @JvmField val consentString: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TcfConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are unsupported, so this call always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TcfConfig) return false
        // Two configs are equal only when the unknown bytes and all nine fields match; a null and
        // a set value never compare equal.
        return unknownFields == other.unknownFields &&
                name == other.name &&
                version == other.version &&
                vendorList == other.vendorList &&
                purposeList == other.purposeList &&
                specialFeatures == other.specialFeatures &&
                gdprApplies == other.gdprApplies &&
                consentRequired == other.consentRequired &&
                gvlVersion == other.gvlVersion &&
                consentString == other.consentString
    }

    override fun hashCode(): Int {
        // The hash is cached in Message's hashCode field and rebuilt only while it reads zero.
        // Each field multiplies the running result by 37 and adds that field's hash, or 0 when
        // null, wrapping on overflow.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (vendorList?.hashCode() ?: 0)
            result = result * 37 + (purposeList?.hashCode() ?: 0)
            result = result * 37 + (specialFeatures?.hashCode() ?: 0)
            result = result * 37 + (gdprApplies?.hashCode() ?: 0)
            result = result * 37 + (consentRequired?.hashCode() ?: 0)
            result = result * 37 + (gvlVersion?.hashCode() ?: 0)
            result = result * 37 + (consentString?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Prints base64 of the adapter's encoding rather than field names, so equal configs print the
     * same text.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TcfConfig> = TcfConfigAdapter(FieldEncoding.LENGTH_DELIMITED, TcfConfig::class, Syntax.PROTO_2) as ProtoAdapter<TcfConfig>
    }
}
