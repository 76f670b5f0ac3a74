/*
 * Holds the device's enabled input methods, the names of enabled accessibility services, four
 * unnamed optional booleans and an optional PrivacySettings value, along with any unknown fields.
 * It is an immutable proto2 Wire message, and DeviceFeaturesInputAndAccessibilityAdapter in
 * ADAPTER does the encoding and decoding. toString encodes the message through that adapter and
 * returns Base64, not a field listing. equals and hashCode cover every field plus the unknown
 * fields, and the hash is cached after the first call.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * The device's current accessibility states, to date like accessibility services enabled and
 * selected input methods.
 */
public class AccessibilityStateMessage(
    input_methods_enabled: List<String>,
    value_2: Boolean?,
    value_3: Boolean?,
    accessibility_service_names: List<String>,
    value_5: Boolean?,
    value_6: Boolean?,
    value_7: PrivacySettings?,
    unknownFields: ByteString,
) : Message<AccessibilityStateMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Holds an unmodifiable copy, so later changes to the caller's list do not reach the message.
     */
    @JvmField
    public val input_methods_enabled: List<String> =
        immutableCopyOf("input_methods_enabled", input_methods_enabled)

    /**
     * A null value means the field was absent. equals treats two nulls as equal, and hashCode
     * counts null as 0.
     */
    @JvmField
    public val value_2: Boolean? = value_2

    @JvmField
    public val value_3: Boolean? = value_3

    /**
     * The names of the currently enabled Accessibility services.
     */
    @JvmField
    public val accessibility_service_names: List<String> =
        immutableCopyOf("accessibility_service_names", accessibility_service_names)

    @JvmField
    public val value_5: Boolean? = value_5

    @JvmField
    public val value_6: Boolean? = value_6

    @JvmField
    public val value_7: PrivacySettings? = value_7

    /**
     * This always throws, so instances come only from the constructor or from ADAPTER.decode.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AccessibilityStateMessage) return false
        // Unknown fields are compared first. Two messages with the same known fields but different
        // unknown bytes are therefore unequal.
        if (unknownFields != other.unknownFields) return false
        if (input_methods_enabled != other.input_methods_enabled) return false
        if (value_2 != other.value_2) return false
        if (value_3 != other.value_3) return false
        if (accessibility_service_names != other.accessibility_service_names) return false
        if (value_5 != other.value_5) return false
        if (value_6 != other.value_6) return false
        if (value_7 != other.value_7) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means the hash has not been computed yet. A message whose hash
        // really works out to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + input_methods_enabled.hashCode()
            result = result * 37 + (value_2?.hashCode() ?: 0)
            result = result * 37 + (value_3?.hashCode() ?: 0)
            result = result * 37 + accessibility_service_names.hashCode()
            result = result * 37 + (value_5?.hashCode() ?: 0)
            result = result * 37 + (value_6?.hashCode() ?: 0)
            result = result * 37 + (value_7?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * The output is the Base64 of the encoded bytes, so reading a field's value means decoding it
     * with ADAPTER first.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        // The Message constructor receives this adapter. LENGTH_DELIMITED is the wire type used
        // when the message is embedded as a field.
        @JvmField
        public val ADAPTER: ProtoAdapter<AccessibilityStateMessage> =
            DeviceFeaturesInputAndAccessibilityAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                AccessibilityStateMessage::class,
                Syntax.PROTO_2
            )
    }
}
