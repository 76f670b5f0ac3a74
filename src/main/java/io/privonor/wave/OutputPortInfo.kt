/*
 * Holds output-port data as a Wire protocol message: optional enabled, muted, count and name
 * values plus two string lists of port types and port names. ADAPTER, a MediaAndAudioAdapter,
 * encodes and decodes it, and the Message base keeps any unknown fields. The lists are copied into
 * immutable form when the message is built, so later changes to the caller's lists do not reach
 * the message.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf

import okio.ByteString

/**
 * Every parameter lacks a default, so callers must supply each one, including the unknown fields
 * and empty lists.
 */
class OutputPortInfo(
    @JvmField val isEnabled: Boolean?,
    @JvmField val isMuted: Boolean?,
    @JvmField val count: Int?,
    @JvmField val name: String?,
    outputPortTypes: List<String>,
    outputPortNames: List<String>,
    unknownFields: ByteString,
) : Message<OutputPortInfo, Nothing>(ADAPTER, unknownFields) {

    /**
     * Assigned in init rather than declared in the constructor, so the incoming lists pass through
     * the copy step first.
     */
    @JvmField val outputPortTypes: List<String>

    @JvmField val outputPortNames: List<String>

    init {
        // Each copy carries its proto field name, which ties it to the matching field.
        this.outputPortTypes = immutableCopyOf("output_port_types", outputPortTypes)
        this.outputPortNames = immutableCopyOf("output_port_names", outputPortNames)
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OutputPortInfo> = MediaAndAudioAdapter(FieldEncoding.LENGTH_DELIMITED, OutputPortInfo::class, Syntax.PROTO_2) as ProtoAdapter<OutputPortInfo>
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OutputPortInfo) return false
        // Unknown bytes count toward equality, so messages that differ only in unread fields are
        // not equal.
        if (unknownFields != other.unknownFields) return false
        if (isEnabled != other.isEnabled) return false
        if (isMuted != other.isMuted) return false
        if (count != other.count) return false
        if (name != other.name) return false
        if (outputPortTypes != other.outputPortTypes) return false
        if (outputPortNames != other.outputPortNames) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the hash as not yet cached. Lists hash by content, so an empty list adds 1,
        // the standard hash of an empty list.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (isEnabled?.hashCode() ?: 0)
            result = result * 37 + (isMuted?.hashCode() ?: 0)
            result = result * 37 + (count?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + outputPortTypes.hashCode()
            result = result * 37 + outputPortNames.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Prints base64 of the encoded bytes, not readable field values.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()
}
