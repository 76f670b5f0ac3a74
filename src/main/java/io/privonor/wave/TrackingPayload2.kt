/*
 * A protobuf message with ten optional fields: five strings, three RequestHeader values, a label
 * and a test flag. ADAPTER fixes the wire layout in proto2 syntax, with field numbers 1 to 10 in
 * declaration order; unrecognized tags are kept as unknownFields and written back out. equals,
 * hashCode, encodedSize, both encode methods, decode and redact each list every field, so adding a
 * field means changing all of them. toString returns the encoded bytes as base64 instead of a
 * field listing.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * A null field is left off the wire, so a payload with every field null and no unknown fields
 * encodes to zero bytes.
 */
class TrackingPayload2(
    val session_id: String? = null,
    val campaign_id: String? = null,
    val ad_id: String? = null,
    val creative_id: String? = null,
    val placement: String? = null,
    val created_at: RequestHeader? = null,
    val label: String? = null,
    val sent_at: RequestHeader? = null,
    val updated_at: RequestHeader? = null,
    val is_test: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackingPayload2, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws AssertionError; payloads are built with the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two payloads are equal only if their unknownFields and all ten fields match, and
     * RequestHeader values are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackingPayload2) return false
        if (unknownFields != other.unknownFields) return false
        if (session_id != other.session_id) return false
        if (campaign_id != other.campaign_id) return false
        if (ad_id != other.ad_id) return false
        if (creative_id != other.creative_id) return false
        if (placement != other.placement) return false
        if (created_at != other.created_at) return false
        if (label != other.label) return false
        if (sent_at != other.sent_at) return false
        if (updated_at != other.updated_at) return false
        if (is_test != other.is_test) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * true result of 0 is recomputed on every call. Fields are folded in field-number order with a
     * multiplier of 37, and the cache holds because every property is val.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (session_id?.hashCode() ?: 0)
            result = result * 37 + (campaign_id?.hashCode() ?: 0)
            result = result * 37 + (ad_id?.hashCode() ?: 0)
            result = result * 37 + (creative_id?.hashCode() ?: 0)
            result = result * 37 + (placement?.hashCode() ?: 0)
            result = result * 37 + (created_at?.hashCode() ?: 0)
            result = result * 37 + (label?.hashCode() ?: 0)
            result = result * 37 + (sent_at?.hashCode() ?: 0)
            result = result * 37 + (updated_at?.hashCode() ?: 0)
            result = result * 37 + (is_test?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Each call encodes the whole message, so logging a payload prints base64 bytes instead of
     * field names.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        // Length-delimited, proto2 syntax, and no type URL.
        @JvmField
        val ADAPTER: ProtoAdapter<TrackingPayload2> = object : ProtoAdapter<TrackingPayload2>(
            FieldEncoding.LENGTH_DELIMITED,
            TrackingPayload2::class,
            null,
            Syntax.PROTO_2,
        ) {
            // The size is the unknown bytes plus each field's tagged size; a null field adds 0.
            // This must match exactly the bytes that encode writes.
            override fun encodedSize(`value`: TrackingPayload2): Int {
                var size = value.unknownFields.size
                size += STRING.encodedSizeWithTag(1, value.session_id)
                size += STRING.encodedSizeWithTag(2, value.campaign_id)
                size += STRING.encodedSizeWithTag(3, value.ad_id)
                size += STRING.encodedSizeWithTag(4, value.creative_id)
                size += STRING.encodedSizeWithTag(5, value.placement)
                size += RequestHeader.ADAPTER.encodedSizeWithTag(6, value.created_at)
                size += STRING.encodedSizeWithTag(7, value.label)
                size += RequestHeader.ADAPTER.encodedSizeWithTag(8, value.sent_at)
                size += RequestHeader.ADAPTER.encodedSizeWithTag(9, value.updated_at)
                size += BOOL.encodedSizeWithTag(10, value.is_test)
                return size
            }

            // Writes fields 1 to 10 in order, skipping nulls, and appends the unknown fields last.
            override fun encode(writer: ProtoWriter, `value`: TrackingPayload2) {
                STRING.encodeWithTag(writer, 1, value.session_id)
                STRING.encodeWithTag(writer, 2, value.campaign_id)
                STRING.encodeWithTag(writer, 3, value.ad_id)
                STRING.encodeWithTag(writer, 4, value.creative_id)
                STRING.encodeWithTag(writer, 5, value.placement)
                RequestHeader.ADAPTER.encodeWithTag(writer, 6, value.created_at)
                STRING.encodeWithTag(writer, 7, value.label)
                RequestHeader.ADAPTER.encodeWithTag(writer, 8, value.sent_at)
                RequestHeader.ADAPTER.encodeWithTag(writer, 9, value.updated_at)
                BOOL.encodeWithTag(writer, 10, value.is_test)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end, so writing the unknown fields and
            // then 10 down to 1 produces the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: TrackingPayload2) {
                writer.writeBytes(value.unknownFields)
                BOOL.encodeWithTag(writer, 10, value.is_test)
                RequestHeader.ADAPTER.encodeWithTag(writer, 9, value.updated_at)
                RequestHeader.ADAPTER.encodeWithTag(writer, 8, value.sent_at)
                STRING.encodeWithTag(writer, 7, value.label)
                RequestHeader.ADAPTER.encodeWithTag(writer, 6, value.created_at)
                STRING.encodeWithTag(writer, 5, value.placement)
                STRING.encodeWithTag(writer, 4, value.creative_id)
                STRING.encodeWithTag(writer, 3, value.ad_id)
                STRING.encodeWithTag(writer, 2, value.campaign_id)
                STRING.encodeWithTag(writer, 1, value.session_id)
            }

            // forEachTag reads until the message ends. A repeated field number keeps its last
            // value, fields that never appear stay null, and unrecognized tags are saved by
            // readUnknownField and returned as the unknownFields bytes.
            override fun decode(reader: ProtoReader): TrackingPayload2 {
                var sessionId: String? = null
                var campaignId: String? = null
                var adId: String? = null
                var creativeId: String? = null
                var placement: String? = null
                var createdAt: RequestHeader? = null
                var label: String? = null
                var sentAt: RequestHeader? = null
                var updatedAt: RequestHeader? = null
                var isTest: Boolean? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sessionId = STRING.decode(reader)
                        2 -> campaignId = STRING.decode(reader)
                        3 -> adId = STRING.decode(reader)
                        4 -> creativeId = STRING.decode(reader)
                        5 -> placement = STRING.decode(reader)
                        6 -> createdAt = RequestHeader.ADAPTER.decode(reader)
                        7 -> label = STRING.decode(reader)
                        8 -> sentAt = RequestHeader.ADAPTER.decode(reader)
                        9 -> updatedAt = RequestHeader.ADAPTER.decode(reader)
                        10 -> isTest = BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TrackingPayload2(
                    session_id = sessionId,
                    campaign_id = campaignId,
                    ad_id = adId,
                    creative_id = creativeId,
                    placement = placement,
                    created_at = createdAt,
                    label = label,
                    sent_at = sentAt,
                    updated_at = updatedAt,
                    is_test = isTest,
                    unknownFields = unknownFields,
                )
            }

            // Copies every field, runs the three RequestHeader fields through RequestHeader's
            // redact and drops unknownFields; none of this message's own fields are cleared.
            override fun redact(`value`: TrackingPayload2): TrackingPayload2 = TrackingPayload2(
                session_id = value.session_id,
                campaign_id = value.campaign_id,
                ad_id = value.ad_id,
                creative_id = value.creative_id,
                placement = value.placement,
                created_at = value.created_at?.let(RequestHeader.ADAPTER::redact),
                label = value.label,
                sent_at = value.sent_at?.let(RequestHeader.ADAPTER::redact),
                updated_at = value.updated_at?.let(RequestHeader.ADAPTER::redact),
                is_test = value.is_test,
                unknownFields = ByteString.EMPTY,
            )
        }
    }
}
