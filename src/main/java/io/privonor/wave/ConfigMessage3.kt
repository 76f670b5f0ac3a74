/*
 * Holds an immutable proto2 Wire message that groups many nested messages and a few optional
 * boolean flags. The shared ADAPTER does all encoding and decoding, and the Message base class
 * receives it together with any unknown fields kept from decoding. Equality compares every field
 * plus the unknown bytes. The hash is computed lazily and cached in the base class's hashCode
 * slot. toString returns the encoded bytes as base64 rather than a field listing, and instances
 * can only be created through the constructor because builders are not available.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

// Message class
class ConfigMessage3(
    @JvmField val primaryInfo: IdentityMessage,
    @JvmField val deviceInfo: PairWithTimestamp,
    @JvmField val networkInfo: SessionInfo,
    @JvmField val appInfo: TrackingInfo,
    @JvmField val sdkInfo: TrackingPayload,
    @JvmField val mediaInfo: StringFieldsMessage2,
    @JvmField val sessionInfo: AuctionContext,
    @JvmField val userInfo: TitledMessage? = null,
    @JvmField val debugEnabled: Boolean? = null,
    @JvmField val adIdInfo: StatusMessage? = null,
    @JvmField val consentInfo: ExtraMapMessage? = null,
    @JvmField val limitTracking: Boolean? = null,
    @JvmField val clientInfo: StringPairMessage,
    @JvmField val timingInfo: TrackingPayload2? = null,
    @JvmField val errorInfo: PartitionedListMessage? = null,
    @JvmField val extraInfo: FlagsMessage2? = null,
    @JvmField val stateInfo: StateInfoMessage? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConfigMessage3, Nothing>(
        ADAPTER,
        unknownFields,
    ) {
    /**
     * ADAPTER is referenced in the superclass call, so every instance shares this one adapter.
     */
    companion object {
        /**
         * Length-delimited encoding is how Wire frames this message when it is nested inside
         * another message; proto2 syntax governs how optional fields are read and written.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ConfigMessage3> = ConfigMessageAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ConfigMessage3::class,
            Syntax.PROTO_2,
        )
    }

    /**
     * Always throws, so any caller asking for a builder fails at runtime; construct a new instance
     * with the changed values instead.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
        )

    /**
     * Fields that are null on both sides compare equal, but null never equals a present value.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConfigMessage3) return false
        // Unknown fields are checked first, so two messages with identical known fields but
        // different retained unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (primaryInfo != other.primaryInfo) return false
        if (deviceInfo != other.deviceInfo) return false
        if (networkInfo != other.networkInfo) return false
        if (appInfo != other.appInfo) return false
        if (sdkInfo != other.sdkInfo) return false
        if (mediaInfo != other.mediaInfo) return false
        if (sessionInfo != other.sessionInfo) return false
        if (userInfo != other.userInfo) return false
        if (debugEnabled != other.debugEnabled) return false
        if (adIdInfo != other.adIdInfo) return false
        if (consentInfo != other.consentInfo) return false
        if (limitTracking != other.limitTracking) return false
        if (clientInfo != other.clientInfo) return false
        if (timingInfo != other.timingInfo) return false
        if (errorInfo != other.errorInfo) return false
        if (extraInfo != other.extraInfo) return false
        if (stateInfo != other.stateInfo) return false
        return true
    }

    /**
     * Multiplies the running result by 37 before adding each field's hash, in declaration order;
     * e.g. unknown-field hash u and primaryInfo hash p give u*37 + p after the first two steps.
     */
    override fun hashCode(): Int {
        var result = hashCode
        // A stored 0 means not yet computed; if the combined hash itself is 0 it is recomputed on
        // each call, which still yields the same value.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + primaryInfo.hashCode()
            result = result * 37 + deviceInfo.hashCode()
            result = result * 37 + networkInfo.hashCode()
            result = result * 37 + appInfo.hashCode()
            result = result * 37 + sdkInfo.hashCode()
            result = result * 37 + mediaInfo.hashCode()
            result = result * 37 + sessionInfo.hashCode()
            // For a null nullable field, Kotlin's Any?.hashCode returns 0, so an absent optional
            // field still shifts the result through the multiply.
            result = result * 37 + userInfo.hashCode()
            result = result * 37 + debugEnabled.hashCode()
            result = result * 37 + adIdInfo.hashCode()
            result = result * 37 + consentInfo.hashCode()
            result = result * 37 + limitTracking.hashCode()
            result = result * 37 + clientInfo.hashCode()
            result = result * 37 + timingInfo.hashCode()
            result = result * 37 + errorInfo.hashCode()
            result = result * 37 + extraInfo.hashCode()
            result = result * 37 + stateInfo.hashCode()
            // Caches the result so later calls skip the whole field walk.
            hashCode = result
        }
        return result
    }

    /**
     * Encodes the full message on every call, so logging one costs a complete serialization and
     * shows base64 wire bytes rather than field names.
     */
    override fun toString(): String = ADAPTER.encodeByteString(this).base64()
}
