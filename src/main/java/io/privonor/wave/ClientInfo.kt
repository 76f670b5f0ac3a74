/*
 * Immutable proto2 message built on Wire, holding client name, version, package name and build id,
 * plus any unrecognized fields kept as raw bytes. Encoding goes through the companion ADAPTER, and
 * toString uses that same adapter. Equality and hashing cover every field, including the unknown
 * bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ClientInfo(
    @JvmField
    val clientName: String?,
    @JvmField
    val clientVersion: String?,
    @JvmField
    val packageName: String,
    @JvmField
    val buildId: String?,
    unknownFields: ByteString
) : Message<ClientInfo, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws, so instances must be made through the constructor.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClientInfo) return false
        return unknownFields == other.unknownFields && clientName == other.clientName && clientVersion == other.clientVersion && packageName == other.packageName && buildId == other.buildId
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, where zero means not yet computed, so a hash
        // that really works out to zero is recomputed on every call.
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (clientName?.hashCode() ?: 0)
        result = result * 37 + (clientVersion?.hashCode() ?: 0)
        result = result * 37 + packageName.hashCode()
        result = result * 37 + (buildId?.hashCode() ?: 0)
        super.hashCode = result
        return result
    }

    /**
     * Prints the encoded message bytes as base64 rather than listing fields.
     */
    override fun toString() = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ClientInfo> = VungleRequestAdExtAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ClientInfo::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<ClientInfo>
    }
}
