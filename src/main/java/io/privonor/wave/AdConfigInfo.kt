package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire message for the time range in which the install button overlay shows.
 */
class AdConfigInfo(
    @JvmField val minDuration: Int? = null,
    @JvmField val maxDuration: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AdConfigInfo, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AdConfigInfo) return false
        return unknownFields == other.unknownFields &&
                minDuration == other.minDuration &&
                maxDuration == other.maxDuration
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (minDuration?.hashCode() ?: 0)
            result = result * 37 + (maxDuration?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AdConfigInfo> = AdConfigInfoAdapter(FieldEncoding.LENGTH_DELIMITED, AdConfigInfo::class, Syntax.PROTO_2)
    }
}
