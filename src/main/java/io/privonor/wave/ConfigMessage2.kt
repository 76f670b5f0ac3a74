/*
 * Wire message with seven optional config fields plus any unknown fields, read and written by
 * WifiFeaturesAdapter through ADAPTER. Equality covers every field, unknown fields included. The
 * hash is computed once and then stored in the base Message. toString prints the base64 of the
 * encoded bytes rather than field values.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ConfigMessage2(
    @JvmField val name: String? = null,
    @JvmField val maxRetries: Int? = null,
    @JvmField val timeoutSeconds: Int? = null,
    @JvmField val endpoint: String? = null,
    @JvmField val enabled: Boolean? = null,
    @JvmField val debug: Boolean? = null,
    @JvmField val verbose: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConfigMessage2, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances can only be made with the constructor's named arguments.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConfigMessage2) return false
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unrecognised bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (maxRetries != other.maxRetries) return false
        if (timeoutSeconds != other.timeoutSeconds) return false
        if (endpoint != other.endpoint) return false
        if (enabled != other.enabled) return false
        if (debug != other.debug) return false
        if (verbose != other.verbose) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A stored 0 means the hash has not been computed yet, so a real hash of 0 is worked out
        // again on every call.
        if (result != 0) return result
        result = unknownFields.hashCode()
        // A null field adds 0 through the nullable hashCode, so a null name makes result become
        // result * 37 + 0.
        result = result * 37 + name.hashCode()
        result = result * 37 + maxRetries.hashCode()
        result = result * 37 + timeoutSeconds.hashCode()
        result = result * 37 + endpoint.hashCode()
        result = result * 37 + enabled.hashCode()
        result = result * 37 + debug.hashCode()
        result = result * 37 + verbose.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        // Each call encodes the whole message again, so every toString costs a full serialisation.
        return adapter.encodeByteString(this).base64()
    }
    /**
     * ADAPTER is created once, when the companion is initialised. Every constructor call passes it
     * to the Message superclass.
     */
    companion object {
        /**
         * A [ProtoAdapter] for this [Message] type. You typically won't need to access this
         * directly; a [Message] instance provides it automatically by calling [Message.adapter].
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ConfigMessage2> = WifiFeaturesAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ConfigMessage2::class,
            Syntax.PROTO_2,
        ) as ProtoAdapter<ConfigMessage2>
    }
}
