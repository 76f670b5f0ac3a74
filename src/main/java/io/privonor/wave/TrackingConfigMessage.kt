/*
 * Holds two optional proto2 fields plus retained unknown bytes, and encodes through
 * FeatureCollectionConfigAdapter. Equality and hashing cover the unknown bytes as well as both
 * fields.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire message for the device feature collection settings: whether it runs and its time budget.
 */
class TrackingConfigMessage(
    @JvmField val enabled: Boolean? = null,
    @JvmField val value: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TrackingConfigMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; instances are built only through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackingConfigMessage) return false
        // Unknown bytes count, so messages with equal fields but different unknown fields are
        // unequal.
        return unknownFields == other.unknownFields &&
                enabled == other.enabled &&
                value == other.value
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The hash is cached in Message's hashCode field, where 0 means not yet computed, so a
        // hash that works out to 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (enabled?.hashCode() ?: 0)
            result = result * 37 + (value?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Gives the Base64 of the encoded bytes instead of field names and values.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TrackingConfigMessage> = FeatureCollectionConfigAdapter(FieldEncoding.LENGTH_DELIMITED, TrackingConfigMessage::class, Syntax.PROTO_2) as ProtoAdapter<TrackingConfigMessage>
    }
}
