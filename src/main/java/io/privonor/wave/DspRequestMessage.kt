/*
 * Holds one request message built from device, time, app and SDK parts plus a list of URL strings,
 * and uses the shared adapter for encoding. Equality and hashing cover every field and the unknown
 * bytes. The hash is cached in the base class after it is first computed. toString prints the
 * encoded bytes as base64.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class DspRequestMessage(
    @JvmField val device: ButtonAction,
    dspUrls: List<String> = emptyList(),
    @JvmField val timeInfo: RequestHeader,
    @JvmField val appInfo: ConfigMessage3,
    @JvmField val requestId: String?,
    @JvmField val sdkInfo: SdkEnvelope?,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DspRequestMessage, Nothing>(ADAPTER, unknownFields) {

    /**
     * Stored as an unmodifiable copy of the constructor list, empty by default, so later changes
     * to the caller's list don't alter this message.
     */
    @JvmField
    val dspUrls: List<String> = immutableCopyOf("dsp_urls", dspUrls)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DspRequestMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (device != other.device) return false
        if (dspUrls != other.dspUrls) return false
        if (timeInfo != other.timeInfo) return false
        if (appInfo != other.appInfo) return false
        if (requestId != other.requestId) return false
        if (sdkInfo != other.sdkInfo) return false
        return true
    }

    /**
     * Starts from the unknown bytes' hash and folds in each field as result * 37 + hash, with each
     * null nullable field counting as 0; a cached value of 0 is read as not yet computed, so a
     * result that comes out as 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + device.hashCode()
            result = result * 37 + dspUrls.hashCode()
            result = result * 37 + timeInfo.hashCode()
            result = result * 37 + appInfo.hashCode()
            result = result * 37 + (requestId?.hashCode() ?: 0)
            result = result * 37 + (sdkInfo?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    @Deprecated("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Output is base64 of the adapter's encoded bytes, not a listing of field names and values.
     */
    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    companion object {
        /** Proto adapter for handling serialization/deserialization of [DspRequestMessage] instances. */
        @JvmField
        val ADAPTER: ProtoAdapter<DspRequestMessage> = TrackRequestAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            DspRequestMessage::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<DspRequestMessage>
    }
}
