/*
 * Immutable Wire proto2 message that bundles optional sub-messages, three nullable flags, a sync
 * timestamp and a repeated adapter_configs list. Equality and hashing cover every field plus
 * unknownFields, and the hash is computed once and cached in the Message base field. toString
 * prints the Base64 of the bytes encoded by ADAPTER rather than field names. newBuilder always
 * throws, so new values must be made through the constructor.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class AdapterConfigsMessage(
    val deviceInfo: TcfConfig?,
    adapterConfigs: List<KeyValueMessage>,
    val debugMode: Boolean?,
    val testMode: Boolean?,
    val consentGiven: Boolean?,
    val appConfig: DisabledLogsMessage?,
    val networkConfig: NetworkConfigMessage?,
    val sdkSettings: EventConfigMessage?,
    val userProfile: BooleanFlagsMessage?,
    val adPolicy: ResponseWrapper?,
    val trackingConfig: TrackingConfigMessage?,
    val sessionState: ExtensionFlagsMessage?,
    val lastSyncTime: Long?,
    val timeoutConfig: NullableValues?,
    val primaryBanner: ProtoPayload?,
    val secondaryBanner: ProtoPayload?,
    val retryPolicy: ValuesMessage?,
    unknownFields: ByteString,
) : com.squareup.wire.Message<AdapterConfigsMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Stored as an immutable copy under the proto field name adapter_configs, so later changes to
     * the caller's list are not seen here.
     */
    val adapterConfigs: List<KeyValueMessage> = com.squareup.wire.internal.immutableCopyOf("adapter_configs", adapterConfigs)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AdapterConfigsMessage) return false
        // unknownFields take part, so two messages with equal known fields but different
        // unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (deviceInfo != other.deviceInfo) return false
        if (adapterConfigs != other.adapterConfigs) return false
        if (debugMode != other.debugMode) return false
        if (testMode != other.testMode) return false
        if (consentGiven != other.consentGiven) return false
        if (appConfig != other.appConfig) return false
        if (networkConfig != other.networkConfig) return false
        if (sdkSettings != other.sdkSettings) return false
        if (userProfile != other.userProfile) return false
        if (adPolicy != other.adPolicy) return false
        if (trackingConfig != other.trackingConfig) return false
        if (sessionState != other.sessionState) return false
        if (lastSyncTime != other.lastSyncTime) return false
        if (timeoutConfig != other.timeoutConfig) return false
        if (primaryBanner != other.primaryBanner) return false
        if (secondaryBanner != other.secondaryBanner) return false
        if (retryPolicy != other.retryPolicy) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks a hash not yet computed; a hash that really works out to 0 is simply
        // recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0;
            // e.g. an unknownFields hash of 5 and a null deviceInfo give 5*37+0 = 185.
            result = result * 37 + (deviceInfo?.hashCode() ?: 0)
            result = result * 37 + adapterConfigs.hashCode()
            result = result * 37 + (debugMode?.hashCode() ?: 0)
            result = result * 37 + (testMode?.hashCode() ?: 0)
            result = result * 37 + (consentGiven?.hashCode() ?: 0)
            result = result * 37 + (appConfig?.hashCode() ?: 0)
            result = result * 37 + (networkConfig?.hashCode() ?: 0)
            result = result * 37 + (sdkSettings?.hashCode() ?: 0)
            result = result * 37 + (userProfile?.hashCode() ?: 0)
            result = result * 37 + (adPolicy?.hashCode() ?: 0)
            result = result * 37 + (trackingConfig?.hashCode() ?: 0)
            result = result * 37 + (sessionState?.hashCode() ?: 0)
            result = result * 37 + (lastSyncTime?.hashCode() ?: 0)
            result = result * 37 + (timeoutConfig?.hashCode() ?: 0)
            result = result * 37 + (primaryBanner?.hashCode() ?: 0)
            result = result * 37 + (secondaryBanner?.hashCode() ?: 0)
            result = result * 37 + (retryPolicy?.hashCode() ?: 0)
            // Stored in the base class field, so later calls return without walking the fields
            // again.
            hashCode = result
        }
        return result
    }

    /**
     * Always throws AssertionError, because this type has no builder.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The output depends entirely on AdapterConfigsAdapter's encoding and holds no field names, so
     * use the properties when comparing values in logs.
     */
    override fun toString(): String =
        adapter.encodeByteString(this).base64()

    companion object {
        // Length-delimited proto2 adapter passed to the Message base constructor; every instance
        // encodes and decodes through it, toString included.
        @JvmField
        val ADAPTER: ProtoAdapter<AdapterConfigsMessage> =
            AdapterConfigsAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                AdapterConfigsMessage::class,
                Syntax.PROTO_2,
            )
    }
}
