/*
 * Immutable Wire message of eight optional notification values. ADAPTER turns it into bytes and
 * back, while equals, hashCode and toString cover every field plus the unknown bytes kept from
 * decoding.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Wire message for the notification features of the device.
 */
class DeviceFeaturesNotification(
    @JvmField val int64Value: Long? = null,
    @JvmField val int32Value: Int? = null,
    @JvmField val firstFlag: Boolean? = null,
    @JvmField val secondFlag: Boolean? = null,
    @JvmField val thirdFlag: Boolean? = null,
    textList: List<String> = emptyList(),
    @JvmField val firstText: String? = null,
    @JvmField val secondText: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DeviceFeaturesNotification, Nothing>(ADAPTER, unknownFields) {
    /**
     * Stored as an immutable copy, so later edits to the caller's list don't reach the message; an
     * absent list is empty, not null.
     */
    @JvmField val textList: List<String> = immutableCopyOf("textList", textList)

    /**
     * Always throws; build instances through the constructor's named arguments instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceFeaturesNotification) return false
        // Unknown fields count too, so two messages with equal known fields but different unknown
        // bytes are unequal.
        return unknownFields == other.unknownFields &&
                int64Value == other.int64Value &&
                int32Value == other.int32Value &&
                firstFlag == other.firstFlag &&
                secondFlag == other.secondFlag &&
                thirdFlag == other.thirdFlag &&
                textList == other.textList &&
                firstText == other.firstText &&
                secondText == other.secondText
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means not yet computed. Caching is
        // valid because the message never changes after construction.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (int64Value?.hashCode() ?: 0)
            result = result * 37 + (int32Value?.hashCode() ?: 0)
            result = result * 37 + (firstFlag?.hashCode() ?: 0)
            result = result * 37 + (secondFlag?.hashCode() ?: 0)
            result = result * 37 + (thirdFlag?.hashCode() ?: 0)
            result = result * 37 + textList.hashCode()
            result = result * 37 + (firstText?.hashCode() ?: 0)
            result = result * 37 + (secondText?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Prints the Base64 of the encoded bytes rather than field names.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by
        // its bytes.
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceFeaturesNotification> = DeviceFeaturesNotificationAdapter(FieldEncoding.LENGTH_DELIMITED, DeviceFeaturesNotification::class, Syntax.PROTO_2) as ProtoAdapter<DeviceFeaturesNotification>
    }
}
