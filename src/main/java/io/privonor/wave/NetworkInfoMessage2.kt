/*
 * Bundles optional network, roaming, cell, carrier, connectivity and SIM readings with a required
 * list of radio access technology strings. Each scalar stays null when absent, while the list is
 * always present and may be empty. Equality and hashing both walk every field plus the unknown
 * bytes in the same order, so a new field has to be added to the constructor, equals and hashCode
 * alike for them to stay consistent. The hash is cached in the base class after first use.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Message that holds network and SIM info.
 */
class NetworkInfoMessage2(
    @JvmField val signalStrengthLte: Int? = null,
    @JvmField val isRoamingLte: Boolean? = null,
    @JvmField val cellIdGsm: Int? = null,
    @JvmField val isRoamingGsm: Boolean? = null,
    @JvmField val networkType: Int? = null,
    @JvmField val carrierName: String? = null,
    @JvmField val countryCode: Int? = null,
    @JvmField val operatorName: String? = null,
    @JvmField val isWifiConnected: Boolean? = null,
    @JvmField val airplaneMode: Boolean? = null,
    @JvmField val locationEnabled: Boolean? = null,
    @JvmField val isSimPresent: Boolean? = null,
    @JvmField val simOperator: String? = null,
    radioAccessTechnologies: List<String>,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NetworkInfoMessage2, Nothing>(ADAPTER, unknownFields) {

    /**
     * Has no default, unlike the other fields; it is copied into an unmodifiable list, so edits to
     * the caller's list after construction don't change the message.
     */
    @JvmField
    val radioAccessTechnologies: List<String> = immutableCopyOf("radio_access_technologies", radioAccessTechnologies)

    /**
     * Reference identity returns true at once; otherwise the first differing field returns false,
     * and two messages with the same fields but different unknown bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NetworkInfoMessage2) return false
        if (unknownFields != other.unknownFields) return false
        if (signalStrengthLte != other.signalStrengthLte) return false
        if (isRoamingLte != other.isRoamingLte) return false
        if (cellIdGsm != other.cellIdGsm) return false
        if (isRoamingGsm != other.isRoamingGsm) return false
        if (networkType != other.networkType) return false
        if (carrierName != other.carrierName) return false
        if (countryCode != other.countryCode) return false
        if (operatorName != other.operatorName) return false
        if (isWifiConnected != other.isWifiConnected) return false
        if (airplaneMode != other.airplaneMode) return false
        if (locationEnabled != other.locationEnabled) return false
        if (isSimPresent != other.isSimPresent) return false
        if (simOperator != other.simOperator) return false
        if (radioAccessTechnologies != other.radioAccessTechnologies) return false
        return true
    }

    /**
     * Each nullable field adds 0 when null and the list adds its own hash, so two all-null
     * messages with empty lists and no unknown bytes hash alike. A computed result of 0 is
     * recomputed on every call, since 0 marks the cache as empty.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (signalStrengthLte?.hashCode() ?: 0)
            result = result * 37 + (isRoamingLte?.hashCode() ?: 0)
            result = result * 37 + (cellIdGsm?.hashCode() ?: 0)
            result = result * 37 + (isRoamingGsm?.hashCode() ?: 0)
            result = result * 37 + (networkType?.hashCode() ?: 0)
            result = result * 37 + (carrierName?.hashCode() ?: 0)
            result = result * 37 + (countryCode?.hashCode() ?: 0)
            result = result * 37 + (operatorName?.hashCode() ?: 0)
            result = result * 37 + (isWifiConnected?.hashCode() ?: 0)
            result = result * 37 + (airplaneMode?.hashCode() ?: 0)
            result = result * 37 + (locationEnabled?.hashCode() ?: 0)
            result = result * 37 + (isSimPresent?.hashCode() ?: 0)
            result = result * 37 + (simOperator?.hashCode() ?: 0)
            result = result * 37 + radioAccessTechnologies.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Hidden and always throws AssertionError, so messages are built only through the constructor.
     */
    @Deprecated("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    /**
     * The TelephonyAndSimAdapter instance is cast to this message's adapter type and shared by
     * every instance.
     */
    companion object {
        /** Protobuf adapter for serializing and deserializing [NetworkInfoMessage2] instances. */
        @JvmField
        val ADAPTER: ProtoAdapter<NetworkInfoMessage2> = TelephonyAndSimAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            NetworkInfoMessage2::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<NetworkInfoMessage2>
    }
}
