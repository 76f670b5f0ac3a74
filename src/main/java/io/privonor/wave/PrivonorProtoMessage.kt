/*
 * Holds one proto2 message with thirteen optional fields, encoded and decoded through the
 * GeoAdapter stored in ADAPTER and passed to the Message base. Equality checks the unknown fields
 * and then each field. hashCode is computed once and cached. toString gives base64 of the encoded
 * bytes rather than the field values. Builders are not supported.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

class PrivonorProtoMessage(
    @JvmField val primaryValue: Double?,
    @JvmField val secondaryValue: Double?,
    @JvmField val textOne: String?,
    @JvmField val textTwo: String?,
    @JvmField val textThree: String?,
    @JvmField val textFour: String?,
    @JvmField val textFive: String?,
    @JvmField val textSix: String?,
    @JvmField val kind: ProtoEnumKind?,
    @JvmField val countOne: Int?,
    @JvmField val countTwo: Int?,
    @JvmField val mode: ProtoEnumMode?,
    @JvmField val countThree: Int?,
    unknownFields: ByteString
) : Message<PrivonorProtoMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so a copy can only be made through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivonorProtoMessage) return false
        // Because unknownFields are compared first, messages with the same known fields but
        // different unrecognised data are unequal.
        if (unknownFields != other.unknownFields) return false
        if (primaryValue != other.primaryValue) return false
        if (secondaryValue != other.secondaryValue) return false
        if (textOne != other.textOne) return false
        if (textTwo != other.textTwo) return false
        if (textThree != other.textThree) return false
        if (textFour != other.textFour) return false
        if (textFive != other.textFive) return false
        if (textSix != other.textSix) return false
        if (kind != other.kind) return false
        if (countOne != other.countOne) return false
        if (countTwo != other.countTwo) return false
        if (mode != other.mode) return false
        if (countThree != other.countThree) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The base class's hashCode field holds 0 until the hash is first computed, so a message
        // whose hash really is 0 is recomputed on every call.
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each step multiplies by 37 and adds the field's hash, with null adding 0; for example, a
        // running 5 followed by a null field gives 185.
        result = result * 37 + (primaryValue?.hashCode() ?: 0)
        result = result * 37 + (secondaryValue?.hashCode() ?: 0)
        result = result * 37 + (textOne?.hashCode() ?: 0)
        result = result * 37 + (textTwo?.hashCode() ?: 0)
        result = result * 37 + (textThree?.hashCode() ?: 0)
        result = result * 37 + (textFour?.hashCode() ?: 0)
        result = result * 37 + (textFive?.hashCode() ?: 0)
        result = result * 37 + (textSix?.hashCode() ?: 0)
        result = result * 37 + (kind?.hashCode() ?: 0)
        result = result * 37 + (countOne?.hashCode() ?: 0)
        result = result * 37 + (countTwo?.hashCode() ?: 0)
        result = result * 37 + (mode?.hashCode() ?: 0)
        result = result * 37 + (countThree?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    /**
     * The output is base64 of the wire bytes, so it changes whenever any field or unknown field
     * changes.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        // Declared length-delimited and proto2. This cast instance is what the constructor hands
        // to Message, so every encode goes through it.
        @JvmField
        val ADAPTER: ProtoAdapter<PrivonorProtoMessage> = GeoAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                PrivonorProtoMessage::class,
                Syntax.PROTO_2
            ) as ProtoAdapter<PrivonorProtoMessage>
    }
}
