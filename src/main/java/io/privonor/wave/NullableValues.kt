/*
 * Holds three optional scalars as a Wire proto2 message, encoded by the
 * InstallReferrerConfigAdapter kept in ADAPTER. Every constructor parameter has a default, so
 * calling it with no arguments gives all fields null and no unknown bytes. Equality covers
 * unknownFields and the three fields. The hash is cached in the base class field, and toString
 * prints base64 of the encoded bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class NullableValues : Message<NullableValues, Nothing> {
    @JvmField val flag: Boolean?

    @JvmField val timestamp: Long?

    @JvmField val count: Int?

    constructor(
        flag: Boolean? = null,
        timestamp: Long? = null,
        count: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : super(ADAPTER, unknownFields) {
        this.flag = flag
        this.timestamp = timestamp
        this.count = count
    }

    /**
     * Always throws; build changed copies with the constructor instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NullableValues) return false
        if (unknownFields != other.unknownFields) return false
        if (flag != other.flag) return false
        if (timestamp != other.timestamp) return false
        if (count != other.count) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field adds 0, while a present field adds its own hash. For example,
            // flag=false adds 1237, so null and false hash differently.
            result =
                result * 37 + (flag?.hashCode()
                    ?: 0)
            result =
                result * 37 + (timestamp?.hashCode()
                    ?: 0)
            result =
                result * 37 + (count?.hashCode()
                    ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NullableValues> = InstallReferrerConfigAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            NullableValues::class,
            Syntax.PROTO_2
        )
    }
}
