/*
 * Bundles four required identifier strings with an optional request header, platform type and
 * opt-in flag into an immutable Wire message that AuctionTrackingProtoAdapter encodes and decodes.
 * The optional parameters default to null, so callers may leave them out. Equality and hashing
 * cover every field plus the preserved unknown bytes, and toString returns the base64 of the
 * encoded form.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The four string parameters have no defaults and are non-null, so each must be supplied.
 */
public class IdentityMessage(
    appId: String,
    userId: String,
    deviceId: String,
    sessionId: String,
    adSettings: RequestHeader? = null,
    platformType: PlatformType? = null,
    optedIn: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<IdentityMessage, Nothing>(ADAPTER, unknownFields) {
    @JvmField public val appId: String = appId

    @JvmField public val userId: String = userId

    @JvmField public val deviceId: String = deviceId

    @JvmField public val sessionId: String = sessionId

    @JvmField public val adSettings: RequestHeader? = adSettings

    @JvmField public val platformType: PlatformType? = platformType

    @JvmField public val optedIn: Boolean? = optedIn

    /**
     * Always throws an AssertionError, so modified copies are made with the constructor.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IdentityMessage) return false
        // Preserved unknown bytes take part in equality.
        if (unknownFields != other.unknownFields) return false
        if (appId != other.appId) return false
        if (userId != other.userId) return false
        if (deviceId != other.deviceId) return false
        if (sessionId != other.sessionId) return false
        if (adSettings != other.adSettings) return false
        if (platformType != other.platformType) return false
        if (optedIn != other.optedIn) return false
        return true
    }

    /**
     * Mixes the fields in declaration order with a factor of 37 and caches the result, so
     * reordering these lines changes every hash; a null in any of the last three fields adds 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + appId.hashCode()
            result = result * 37 + userId.hashCode()
            result = result * 37 + deviceId.hashCode()
            result = result * 37 + sessionId.hashCode()
            result = result * 37 + (adSettings?.hashCode() ?: 0)
            result = result * 37 + (platformType?.hashCode() ?: 0)
            result = result * 37 + (optedIn?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<IdentityMessage> = AuctionTrackingProtoAdapter(
            FieldEncoding.LENGTH_DELIMITED, IdentityMessage::class, Syntax.PROTO_2) as ProtoAdapter<IdentityMessage>

    }
}
