/*
 * Groups nineteen optional nested messages into one immutable Wire configuration message that
 * DeviceFeaturesAdapter encodes and decodes. Every field is nullable, so a null stands for a
 * section that is absent. Equality and the cached hash walk the fields in declaration order after
 * the preserved unknown bytes, and toString returns the base64 of the encoded bytes rather than
 * field values.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Only viewabilitySettings and unknownFields have defaults, so callers must pass the first
 * eighteen arguments, using null for any section that is missing.
 */
public class SdkConfigMessage(
    booleanFlags: BooleanPairMessage2?,
    deviceInfo: NetworkInfoMessage?,
    adConfig: DeviceInfo2?,
    trackingSettings: DeviceInfo?,
    networkSettings: FlagsMessage?,
    displaySettings: ThermalStatusMessage?,
    errorReporting: ErrorReporting?,
    cacheSettings: RangeMessage?,
    timeoutSettings: NetworkInfoMessage2?,
    userConsent: ConfigMessage2?,
    sessionLimits: SessionLimits?,
    retryPolicy: AccessibilityStateMessage?,
    pixelSettings: BooleanProtoMessage?,
    layoutSettings: BooleanFlagsMessage2?,
    videoSettings: DeviceFeaturesNotification?,
    analyticsSettings: OutputPortInfo?,
    adRequestSettings: OptionsMessage?,
    fullscreenSettings: PreferenceSettings?,
    viewabilitySettings: SdkEventMessage? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SdkConfigMessage, Nothing>(ADAPTER, unknownFields) {
    @JvmField public val booleanFlags: BooleanPairMessage2? = booleanFlags

    @JvmField public val deviceInfo: NetworkInfoMessage? = deviceInfo

    @JvmField public val adConfig: DeviceInfo2? = adConfig

    @JvmField public val trackingSettings: DeviceInfo? = trackingSettings

    @JvmField public val networkSettings: FlagsMessage? = networkSettings

    @JvmField public val displaySettings: ThermalStatusMessage? = displaySettings

    @JvmField public val errorReporting: ErrorReporting? = errorReporting

    @JvmField public val cacheSettings: RangeMessage? = cacheSettings

    @JvmField public val timeoutSettings: NetworkInfoMessage2? = timeoutSettings

    @JvmField public val userConsent: ConfigMessage2? = userConsent

    @JvmField public val sessionLimits: SessionLimits? = sessionLimits

    @JvmField public val retryPolicy: AccessibilityStateMessage? = retryPolicy

    @JvmField public val pixelSettings: BooleanProtoMessage? = pixelSettings

    @JvmField public val layoutSettings: BooleanFlagsMessage2? = layoutSettings

    @JvmField public val videoSettings: DeviceFeaturesNotification? = videoSettings

    @JvmField public val analyticsSettings: OutputPortInfo? = analyticsSettings

    @JvmField public val adRequestSettings: OptionsMessage? = adRequestSettings

    @JvmField public val fullscreenSettings: PreferenceSettings? = fullscreenSettings

    /**
     * The only section a caller can omit; it stays null unless passed explicitly.
     */
    @JvmField public val viewabilitySettings: SdkEventMessage? = viewabilitySettings

    /**
     * Always throws, so changing one section means calling the constructor with every other field
     * copied over.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns at the first mismatch, checking identity, then type, then unknown bytes, then the
     * nineteen fields; each nested message is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SdkConfigMessage) return false
        // Two configs decoded from inputs that differ only in unrecognised fields are therefore
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (booleanFlags != other.booleanFlags) return false
        if (deviceInfo != other.deviceInfo) return false
        if (adConfig != other.adConfig) return false
        if (trackingSettings != other.trackingSettings) return false
        if (networkSettings != other.networkSettings) return false
        if (displaySettings != other.displaySettings) return false
        if (errorReporting != other.errorReporting) return false
        if (cacheSettings != other.cacheSettings) return false
        if (timeoutSettings != other.timeoutSettings) return false
        if (userConsent != other.userConsent) return false
        if (sessionLimits != other.sessionLimits) return false
        if (retryPolicy != other.retryPolicy) return false
        if (pixelSettings != other.pixelSettings) return false
        if (layoutSettings != other.layoutSettings) return false
        if (videoSettings != other.videoSettings) return false
        if (analyticsSettings != other.analyticsSettings) return false
        if (adRequestSettings != other.adRequestSettings) return false
        if (fullscreenSettings != other.fullscreenSettings) return false
        if (viewabilitySettings != other.viewabilitySettings) return false
        return true
    }

    /**
     * Computed once and stored in the base class's hashCode field; because 0 also marks a hash
     * that was never computed, a config whose hash works out to 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step is result times 37 plus the field's hash, or plus 0 for null. Example:
            // with all sections null the result is u times 37 to the 19th power in Int arithmetic,
            // wrapping on overflow, where u is the hash of the unknown bytes.
            result = result * 37 + (booleanFlags?.hashCode() ?: 0)
            result = result * 37 + (deviceInfo?.hashCode() ?: 0)
            result = result * 37 + (adConfig?.hashCode() ?: 0)
            result = result * 37 + (trackingSettings?.hashCode() ?: 0)
            result = result * 37 + (networkSettings?.hashCode() ?: 0)
            result = result * 37 + (displaySettings?.hashCode() ?: 0)
            result = result * 37 + (errorReporting?.hashCode() ?: 0)
            result = result * 37 + (cacheSettings?.hashCode() ?: 0)
            result = result * 37 + (timeoutSettings?.hashCode() ?: 0)
            result = result * 37 + (userConsent?.hashCode() ?: 0)
            result = result * 37 + (sessionLimits?.hashCode() ?: 0)
            result = result * 37 + (retryPolicy?.hashCode() ?: 0)
            result = result * 37 + (pixelSettings?.hashCode() ?: 0)
            result = result * 37 + (layoutSettings?.hashCode() ?: 0)
            result = result * 37 + (videoSettings?.hashCode() ?: 0)
            result = result * 37 + (analyticsSettings?.hashCode() ?: 0)
            result = result * 37 + (adRequestSettings?.hashCode() ?: 0)
            result = result * 37 + (fullscreenSettings?.hashCode() ?: 0)
            result = result * 37 + (viewabilitySettings?.hashCode() ?: 0)
            // The cache stays valid because every field is a val and the message never changes
            // after it is built.
            hashCode = result
        }
        return result
    }

    /**
     * Encodes through ADAPTER on every call, so printing a large config costs as much as
     * serialising it.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        // Encoding, decoding and toString for this message all go through this adapter.
        @JvmField
        public val ADAPTER: ProtoAdapter<SdkConfigMessage> = DeviceFeaturesAdapter(
            FieldEncoding.LENGTH_DELIMITED, SdkConfigMessage::class, Syntax.PROTO_2) as ProtoAdapter<SdkConfigMessage>

    }
}
