/*
 * Immutable Wire message of three optional longs and one optional flag. Its adapter is
 * DeviceFeaturesProcessAdapter, and no builder is available.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire message for the process features of the device.
 */
class ErrorReporting(
    @JvmField val firstValue: Long? = null,
    @JvmField val secondValue: Long? = null,
    @JvmField val thirdValue: Long? = null,
    @JvmField val flag: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ErrorReporting, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; use the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ErrorReporting) return false
        // Unknown bytes take part in equality alongside the four fields.
        return unknownFields == other.unknownFields &&
                firstValue == other.firstValue &&
                secondValue == other.secondValue &&
                thirdValue == other.thirdValue &&
                flag == other.flag
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field; a computed hash of exactly 0 is simply
        // recomputed on the next call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (firstValue?.hashCode() ?: 0)
            result = result * 37 + (secondValue?.hashCode() ?: 0)
            result = result * 37 + (thirdValue?.hashCode() ?: 0)
            // Each step multiplies the running total by 37 before adding, so a field's position
            // shapes the result; a true flag adds 1231, Boolean's hash for true.
            result = result * 37 + (flag?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Output is the Base64 of the encoded bytes, not readable field values.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ErrorReporting> = DeviceFeaturesProcessAdapter(FieldEncoding.LENGTH_DELIMITED, ErrorReporting::class, Syntax.PROTO_2) as ProtoAdapter<ErrorReporting>
    }
}
