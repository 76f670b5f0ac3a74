/*
 * Describes the device, OS, locale and app as an immutable Wire proto2 message. Every field is
 * nullable except preferredLanguages, which is copied into an immutable list when the message is
 * built. Equality checks the unknown fields and then each field in declaration order. The hash is
 * built from the same fields and cached after the first call. Encoding and decoding go through
 * SystemAndUiAdapter, and toString returns the encoded bytes as base64.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

public class DeviceInfo(
    @JvmField
    public val apiLevel: Int?,
    @JvmField
    public val manufacturer: String?,
    @JvmField
    public val model: String?,
    @JvmField
    public val brand: String?,
    @JvmField
    public val device: String?,
    @JvmField
    public val product: String?,
    @JvmField
    public val isEmulator: Boolean?,
    @JvmField
    public val hardware: String?,
    @JvmField
    public val isRooted: Boolean?,
    @JvmField
    public val isTablet: Boolean?,
    @JvmField
    public val osVersion: String?,
    @JvmField
    public val locale: String?,
    @JvmField
    public val timezone: String?,
    @JvmField
    public val countryCode: String?,
    @JvmField
    public val appVersion: String?,
    preferredLanguages: List<String>,
    @JvmField
    public val userAgent: String?,
    unknownFields: ByteString,
) : Message<DeviceInfo, Nothing>(ADAPTER, unknownFields) {

    /**
     * The copy means later changes to the caller's list do not reach the message; a null element
     * is rejected, and the field name appears in the error.
     */
    @JvmField
    public val preferredLanguages: List<String> = immutableCopyOf("preferred_languages", preferredLanguages)

    /**
     * Unknown fields count too, so two messages with equal known fields but different unknown
     * bytes are unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (apiLevel != other.apiLevel) return false
        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        if (brand != other.brand) return false
        if (device != other.device) return false
        if (product != other.product) return false
        if (isEmulator != other.isEmulator) return false
        if (hardware != other.hardware) return false
        if (isRooted != other.isRooted) return false
        if (isTablet != other.isTablet) return false
        if (osVersion != other.osVersion) return false
        if (locale != other.locale) return false
        if (timezone != other.timezone) return false
        if (countryCode != other.countryCode) return false
        if (appVersion != other.appVersion) return false
        if (preferredLanguages != other.preferredLanguages) return false
        if (userAgent != other.userAgent) return false
        return true
    }

    /**
     * Each step multiplies by 37 and adds the next field's hash, or 0 for null; for example, an
     * apiLevel of 30 adds 30 to the unknown-fields hash times 37, and a true isEmulator adds 1231.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the cache as empty, so a result that is really 0 is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (apiLevel?.hashCode() ?: 0)
            result = result * 37 + (manufacturer?.hashCode() ?: 0)
            result = result * 37 + (model?.hashCode() ?: 0)
            result = result * 37 + (brand?.hashCode() ?: 0)
            result = result * 37 + (device?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (isEmulator?.hashCode() ?: 0)
            result = result * 37 + (hardware?.hashCode() ?: 0)
            result = result * 37 + (isRooted?.hashCode() ?: 0)
            result = result * 37 + (isTablet?.hashCode() ?: 0)
            result = result * 37 + (osVersion?.hashCode() ?: 0)
            result = result * 37 + (locale?.hashCode() ?: 0)
            result = result * 37 + (timezone?.hashCode() ?: 0)
            result = result * 37 + (countryCode?.hashCode() ?: 0)
            result = result * 37 + (appVersion?.hashCode() ?: 0)
            // The list is never null, so its hash is added directly; an empty list adds 1.
            result = result * 37 + preferredLanguages.hashCode()
            result = result * 37 + (userAgent?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * No builder exists; callers must use the constructor.
     */
    public override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any change to a field changes this string, because it is the base64 of the full encoding.
     */
    public override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        // This sits in the companion object, so it is initialized before any constructor passes it
        // to Message.
        @JvmField
        public val ADAPTER: ProtoAdapter<DeviceInfo> =
                SystemAndUiAdapter(FieldEncoding.LENGTH_DELIMITED, DeviceInfo::class, Syntax.PROTO_2) as ProtoAdapter<DeviceInfo>
    }
}
