/*
 * An immutable Wire proto2 message that carries descriptive app and device data, a list of
 * localizations, an install time and any unknown fields kept for re-encoding. The ADAPTER in its
 * companion object, a ProductAdapter for length-delimited encoding, does the encoding and
 * decoding, and toString relies on it. equals and hashCode compare every field together with
 * unknownFields. The hash is computed once and cached in Message's hashCode field.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class AppInfoMessage(
    @JvmField val packageName: String?,
    @JvmField val versionName: String?,
    @JvmField val installer: String?,
    @JvmField val locale: String?,
    localizedIn: List<String>,
    @JvmField val country: String?,
    @JvmField val brand: String?,
    @JvmField val model: String?,
    @JvmField val osVersion: String?,
    @JvmField val sdkVersion: String?,
    @JvmField val advertisingId: String?,
    @JvmField val installTime: Long?,
    @JvmField val userAgent: String?,
    unknownFields: ByteString
) : Message<AppInfoMessage, Nothing>(ADAPTER, unknownFields) {

    /**
     * The caller's list is copied into an immutable list, so later changes to that list can't
     * alter the message.
     */
    @JvmField val localizedIn: List<String> = immutableCopyOf("localized_in", localizedIn)

    /**
     * This method always throws, because this message has no builder. New instances come only from
     * the constructor or from decoding through ADAPTER.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Nested values are compared with their own equals. Unknown fields count too, so two messages
     * with identical known fields but different extra bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppInfoMessage) return false
        return unknownFields == other.unknownFields &&
                packageName == other.packageName &&
                versionName == other.versionName &&
                installer == other.installer &&
                locale == other.locale &&
                localizedIn == other.localizedIn &&
                country == other.country &&
                brand == other.brand &&
                model == other.model &&
                osVersion == other.osVersion &&
                sdkVersion == other.sdkVersion &&
                advertisingId == other.advertisingId &&
                installTime == other.installTime &&
                userAgent == other.userAgent
    }

    override fun hashCode(): Int {
        // hashCode is Message's cache field, where 0 means not yet computed. A message whose real
        // hash happens to be 0 is therefore recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Kotlin's hashCode on a nullable value returns 0 for null, the same result as the ?:
            // 0 form on the following lines.
            result = result * 37 + packageName.hashCode()
            result = result * 37 + (versionName?.hashCode() ?: 0)
            result = result * 37 + (installer?.hashCode() ?: 0)
            result = result * 37 + (locale?.hashCode() ?: 0)
            // Each step computes result * 37 + fieldHash, so the field order changes the result.
            // Two messages with the same values in swapped fields usually hash differently.
            result = result * 37 + localizedIn.hashCode()
            result = result * 37 + (country?.hashCode() ?: 0)
            result = result * 37 + (brand?.hashCode() ?: 0)
            result = result * 37 + (model?.hashCode() ?: 0)
            result = result * 37 + (osVersion?.hashCode() ?: 0)
            result = result * 37 + (sdkVersion?.hashCode() ?: 0)
            result = result * 37 + (advertisingId?.hashCode() ?: 0)
            result = result * 37 + (installTime?.hashCode() ?: 0)
            result = result * 37 + (userAgent?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Returns the base64 of the full wire encoding, not a readable field dump. Decode it with
     * ADAPTER to inspect the fields.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        // @JvmField makes ADAPTER a static field for Java callers. The constructor passes it to
        // Message, so encodeByteString and the inherited adapter both use ProductAdapter.
        @JvmField
        val ADAPTER: ProtoAdapter<AppInfoMessage> = ProductAdapter(FieldEncoding.LENGTH_DELIMITED, AppInfoMessage::class, Syntax.PROTO_2)
    }
}
