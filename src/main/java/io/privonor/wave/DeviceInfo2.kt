/*
 * Carries a proto2 device description as an immutable Wire message: SDK version, API level,
 * density, memory size, locale and several yes/no flags, each of which may be absent. Encoding
 * goes through the companion ADAPTER. Equality and the cached hash cover every field plus the
 * unknown fields, and toString yields the base64 of the encoded form.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * No argument has a default, unknownFields included, so each caller must pass all eleven arguments
 * and use null for an absent value.
 */
class DeviceInfo2(
    @JvmField
    val sdkVersion: String?,
    @JvmField
    val apiLevel: Int?,
    @JvmField
    val density: Double?,
    @JvmField
    val memoryBytes: Long?,
    @JvmField
    val locale: String?,
    @JvmField
    val rooted: Boolean?,
    @JvmField
    val emulator: Boolean?,
    @JvmField
    val debuggable: Boolean?,
    @JvmField
    val adTrackingLimited: Boolean?,
    @JvmField
    val playStoreInstalled: Boolean?,
    unknownFields: ByteString
) : Message<DeviceInfo2, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceInfo2) return false
        if (unknownFields != other.unknownFields) return false
        if (sdkVersion != other.sdkVersion) return false
        if (apiLevel != other.apiLevel) return false
        if (density != other.density) return false
        if (memoryBytes != other.memoryBytes) return false
        if (locale != other.locale) return false
        if (rooted != other.rooted) return false
        if (emulator != other.emulator) return false
        if (debuggable != other.debuggable) return false
        if (adTrackingLimited != other.adTrackingLimited) return false
        if (playStoreInstalled != other.playStoreInstalled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The base class stores 0 to mean the hash is not yet computed. Each null field adds 0, so
        // with all ten fields null the result is the unknown fields' hash times 37 to the tenth
        // power, wrapping on Int overflow.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sdkVersion.hashCode()
            result = result * 37 + apiLevel.hashCode()
            result = result * 37 + density.hashCode()
            result = result * 37 + memoryBytes.hashCode()
            result = result * 37 + locale.hashCode()
            result = result * 37 + rooted.hashCode()
            result = result * 37 + emulator.hashCode()
            result = result * 37 + debuggable.hashCode()
            result = result * 37 + adTrackingLimited.hashCode()
            result = result * 37 + playStoreInstalled.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Logging this message shows the base64 of its encoded bytes, so reading it means decoding
     * with ADAPTER.
     */
    override fun toString(): String = adapter.encodeByteString(value = this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceInfo2> = BatteryAndPowerAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            DeviceInfo2::class,
            Syntax.PROTO_2
        )
    }
}
