/*
 * A Wire proto2 message with a required weight and placement id, plus unknown fields. Equality and
 * the cached hash cover the unknown fields, weight and placementId. Encoding goes through ADAPTER,
 * and toString shows the base64 of the encoded bytes. The amount and currency getters return
 * weight and placementId unchanged.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class PlacementConfig(
    val weight: Float,
    val placementId: String,
    unknownFields: ByteString
) : Message<PlacementConfig, Nothing>(ADAPTER, unknownFields) {
    /** The reward amount and its currency under the names the reward callbacks read. */
    val amount: Float
        get() = weight

    /**
     * Returns placementId unchanged, with no lookup or conversion.
     */
    val currency: String
        get() = placementId

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlacementConfig) return false
        if (unknownFields != other.unknownFields) return false
        // The Float fields are compared by value, not by identity.
        if (weight != other.weight) return false
        if (placementId != other.placementId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero means the hash is not computed yet; the result is stored in the base class field
        // for later calls.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + weight.hashCode()
            result = result * 37 + placementId.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Always throws; build a changed copy by calling the constructor.
     */
    override fun newBuilder() = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Prints the base64 encoding, so equal messages give the same string.
     */
    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlacementConfig> = PlacementConfigAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PlacementConfig::class,
            Syntax.PROTO_2,
        )
    }
}
