/*
 * Immutable proto2 message built on Wire, holding seven optional boolean flags plus the
 * unrecognized fields as raw bytes. Each flag is null when it is absent, which is kept distinct
 * from false in equality and hashing. Encoding goes through the companion ADAPTER, and toString
 * uses that same adapter.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class FeatureFlags(
    @JvmField
    val featureA: Boolean?,
    @JvmField
    val featureB: Boolean?,
    @JvmField
    val featureC: Boolean?,
    @JvmField
    val featureD: Boolean?,
    @JvmField
    val featureE: Boolean?,
    @JvmField
    val featureF: Boolean?,
    @JvmField
    val featureG: Boolean?,
    unknownFields: ByteString
) : Message<FeatureFlags, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws, so instances must be made through the constructor.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FeatureFlags) return false
        // A null flag equals only another null flag, never false.
        return unknownFields == other.unknownFields && featureA == other.featureA && featureB == other.featureB && featureC == other.featureC && featureD == other.featureD && featureE == other.featureE && featureF == other.featureF && featureG == other.featureG
    }

    override fun hashCode(): Int {
        // Each null flag adds 0 before the next multiply, so with all seven flags null and an
        // unknown-fields hash h, the result is h·37^7. The result is cached in the base class
        // field, and zero is treated as not yet computed.
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (featureA?.hashCode() ?: 0)
        result = result * 37 + (featureB?.hashCode() ?: 0)
        result = result * 37 + (featureC?.hashCode() ?: 0)
        result = result * 37 + (featureD?.hashCode() ?: 0)
        result = result * 37 + (featureE?.hashCode() ?: 0)
        result = result * 37 + (featureF?.hashCode() ?: 0)
        result = result * 37 + (featureG?.hashCode() ?: 0)
        super.hashCode = result
        return result
    }

    /**
     * Prints the encoded bytes as base64, not the flag values.
     */
    override fun toString() = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FeatureFlags> = ServiceTogglesAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            FeatureFlags::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<FeatureFlags>
    }
}
