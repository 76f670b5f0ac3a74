/*
 * Wire proto2 message holding optional device-state readings and three lists of temperature
 * samples. ADAPTER, a HardwareFeaturesAdapter, encodes and decodes it, and toString shows the
 * base64 of those encoded bytes. The three lists are stored through immutableCopyOf under their
 * proto field names, so the message keeps read-only copies rather than the caller's lists. Every
 * field, plus the unknown fields, takes part in equals and hashCode. The hash is computed once and
 * then cached. newBuilder always throws, so instances are created only through the constructor or
 * by decoding.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Proto message holding device state and temperature readings.
 */
class ThermalStatusMessage(
    @JvmField val cpuThrottled: Boolean?,
    @JvmField val cpuLoad: Int?,
    @JvmField val gpuThrottled: Boolean?,
    @JvmField val skinThrottled: Boolean?,
    @JvmField val batteryLevel: Int?,
    @JvmField val thermalState: Int?,
    deviceName: String?,
    ambientTemperature: Float?,
    cpuTemperatures: List<Float>,
    gpuTemperatures: List<Float>,
    skinTemperatures: List<Float>,
    @JvmField val timestamp: Long?,
    @JvmField val sampleCount: Int?,
    @JvmField val maxLevel: Int?,
    sourceName: String?,
    sessionId: String?,
    unknownFields: ByteString
) : Message<ThermalStatusMessage, Nothing>(
    ADAPTER, unknownFields
) {
    /**
     * The non-list constructor parameters are assigned unchanged here; only the three temperature
     * lists go through a copy.
     */
    @JvmField val deviceName: String? = deviceName
    @JvmField val ambientTemperature: Float? = ambientTemperature
    /**
     * The list keeps its order, and its name is the proto field name temperature_cpu.
     */
    @JvmField val cpuTemperatures: List<Float> = immutableCopyOf("temperature_cpu", cpuTemperatures)
    @JvmField val gpuTemperatures: List<Float> = immutableCopyOf("temperature_gpu", gpuTemperatures)
    @JvmField val skinTemperatures: List<Float> = immutableCopyOf("temperature_skin", skinTemperatures)
    @JvmField val sourceName: String? = sourceName
    @JvmField val sessionId: String? = sessionId

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ThermalStatusMessage) return false
        // Unknown fields are compared first, so messages with identical known fields but different
        // unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (cpuThrottled != other.cpuThrottled) return false
        if (cpuLoad != other.cpuLoad) return false
        if (gpuThrottled != other.gpuThrottled) return false
        if (skinThrottled != other.skinThrottled) return false
        if (batteryLevel != other.batteryLevel) return false
        if (thermalState != other.thermalState) return false
        if (deviceName != other.deviceName) return false
        if (ambientTemperature != other.ambientTemperature) return false
        // List equality is element by element, so the same temperatures in a different order are
        // unequal.
        if (cpuTemperatures != other.cpuTemperatures) return false
        if (gpuTemperatures != other.gpuTemperatures) return false
        if (skinTemperatures != other.skinTemperatures) return false
        if (timestamp != other.timestamp) return false
        if (sampleCount != other.sampleCount) return false
        if (maxLevel != other.maxLevel) return false
        if (sourceName != other.sourceName) return false
        if (sessionId != other.sessionId) return false
        return true
    }

    override fun hashCode(): Int {
        // Reads Message's cached hash; 0 means it is not yet computed, so a result that happens to
        // be 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null adding 0. For example, from a running value of 2, a null field gives 74, and a
            // following true Boolean (hash 1231) gives 74*37+1231 = 3969. Overflow wraps as
            // ordinary Int arithmetic.
            result = result * 37 + (cpuThrottled?.hashCode() ?: 0)
            result = result * 37 + (cpuLoad?.hashCode() ?: 0)
            result = result * 37 + (gpuThrottled?.hashCode() ?: 0)
            result = result * 37 + (skinThrottled?.hashCode() ?: 0)
            result = result * 37 + (batteryLevel?.hashCode() ?: 0)
            result = result * 37 + (thermalState?.hashCode() ?: 0)
            result = result * 37 + (deviceName?.hashCode() ?: 0)
            result = result * 37 + (ambientTemperature?.hashCode() ?: 0)
            // The lists are never null, so their hashCode is used directly; an empty list
            // contributes 1.
            result = result * 37 + cpuTemperatures.hashCode()
            result = result * 37 + gpuTemperatures.hashCode()
            result = result * 37 + skinTemperatures.hashCode()
            result = result * 37 + (timestamp?.hashCode() ?: 0)
            result = result * 37 + (sampleCount?.hashCode() ?: 0)
            result = result * 37 + (maxLevel?.hashCode() ?: 0)
            result = result * 37 + (sourceName?.hashCode() ?: 0)
            result = result * 37 + (sessionId?.hashCode() ?: 0)
            // Storing the result means later calls skip the whole computation, which relies on
            // every field being read-only.
            hashCode = result
        }
        return result
    }


    override fun toString(): String {
        // Each call serializes the whole message, so toString costs a full encode.
        return ADAPTER.encodeByteString(this).base64()
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ThermalStatusMessage> = HardwareFeaturesAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ThermalStatusMessage::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<ThermalStatusMessage>
    }

    override fun newBuilder(): Nothing {
        // Always throws AssertionError; there is no builder for this message.
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }
}
