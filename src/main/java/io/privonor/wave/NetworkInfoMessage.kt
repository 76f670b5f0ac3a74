/*
 * Holds a proto2 network status message: optional signal, bandwidth, latency, connection, roaming,
 * Wi-Fi, metered and carrier values, a timestamp, and two lists of transport types and
 * capabilities. Construction passes both lists through immutableCopyOf, and equals and hashCode
 * then compare and hash every property together with the unknown field bytes. The hash is cached
 * in the base class once it is non-zero.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

class NetworkInfoMessage(
    val signalStrength: Int?,
    val bandwidth: Int?,
    val latency: Int?,
    val connected: Boolean?,
    transportTypes: List<TransportType>,
    capabilities: List<Capability?>,
    val timestamp: Long?,
    val roaming: Boolean?,
    val wifi: Boolean?,
    val metered: Boolean?,
    val carrierName: String?,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NetworkInfoMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * equals and hashCode see this property, not the constructor argument; list comparison is
     * positional, so the same transport types in another order make two messages unequal.
     */
    val transportTypes: List<TransportType> = immutableCopyOf("network_transport_type",
    transportTypes)

    val capabilities: List<Capability?> = immutableCopyOf("network_capabilities", capabilities)

    /**
     * Adding a field means extending the constructor, this chain and hashCode in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NetworkInfoMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (signalStrength != other.signalStrength) return false
        if (bandwidth != other.bandwidth) return false
        if (latency != other.latency) return false
        if (connected != other.connected) return false
        if (transportTypes != other.transportTypes) return false
        if (capabilities != other.capabilities) return false
        if (timestamp != other.timestamp) return false
        if (roaming != other.roaming) return false
        if (wifi != other.wifi) return false
        if (metered != other.metered) return false
        if (carrierName != other.carrierName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field contributes 0, and so does signalStrength 0, since an Integer 0 hashes
            // to 0; equals still tells null and 0 apart.
            result = result * 37 + (signalStrength?.hashCode() ?: 0)
            result = result * 37 + (bandwidth?.hashCode() ?: 0)
            result = result * 37 + (latency?.hashCode() ?: 0)
            result = result * 37 + (connected?.hashCode() ?: 0)
            result = result * 37 + transportTypes.hashCode()
            result = result * 37 + capabilities.hashCode()
            result = result * 37 + (timestamp?.hashCode() ?: 0)
            result = result * 37 + (roaming?.hashCode() ?: 0)
            result = result * 37 + (wifi?.hashCode() ?: 0)
            result = result * 37 + (metered?.hashCode() ?: 0)
            result = result * 37 + (carrierName?.hashCode() ?: 0)
            // Int arithmetic wraps on overflow, and a final result of 0 is never seen as cached,
            // so it is recomputed on each call.
            super.hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Encodes the message and returns it as base64 instead of a field listing.
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NetworkInfoMessage> = NetworkInfoAdapter(FieldEncoding.LENGTH_DELIMITED,
        NetworkInfoMessage::class, Syntax.PROTO_2)
    }
}
