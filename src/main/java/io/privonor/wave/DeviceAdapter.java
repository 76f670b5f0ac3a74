/*
 * Serializes one message type to and from the protobuf wire format through Wire's ProtoAdapter
 * contract. decode reads tagged fields into locals and builds a TrackingPayload, and the two
 * encode overloads write each non-null field with its tag. encodedSize predicts the byte count of
 * that output, and redact strips unknown fields and redacts the nested messages. Tags 4 and 31
 * delegate to the PrivonorProtoMessage and AdRequestMessage adapters, and tags 17 and 18 to the
 * DeviceConnectionType and DeviceOsType enum adapters. A new tag must be handled in decode, both
 * encode methods, encodedSize and redact, and passed in the same position to the constructor and
 * to copy.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

/**
 * Proto adapter for `BidRequest.Device` messages.
 */
public final class DeviceAdapter extends ProtoAdapter<TrackingPayload> {
    /**
     * Passes the wire encoding, Kotlin class and syntax through unchanged, fixes the type URL and
     * the source proto path, and gives no identity value.
     */
    public DeviceAdapter(FieldEncoding fieldEncoding, KClass<TrackingPayload> type, Syntax syntax) {
        super(
            fieldEncoding,
            type,
            "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Device",
            syntax,
            null,
            "third_party/iab/openrtb/v2/core.proto"
        );
    }

    /**
     * Reads fields until the reader runs out, keeping each in a local that stays null when its tag
     * never appears. A tag that repeats overwrites the earlier value, so the last occurrence wins,
     * nested messages included.
     */
    @Override
    public TrackingPayload decode(ProtoReader reader) throws IOException {
        // Null here, unlike 0 or an empty string, lets the payload tell an absent field from one
        // sent with a zero or empty value.
        Integer offset = null;
        String title = null;
        String subtitle = null;
        PrivonorProtoMessage format = null;
        String clickThroughUrl = null;
        String clickTrackingUrl = null;
        String impressionUrl = null;
        String mediaUrl = null;
        String mediaType = null;
        String advertiserName = null;
        String campaignName = null;
        String creativeId = null;
        String appPackage = null;
        String appVersion = null;
        String deviceModel = null;
        String osVersion = null;
        Integer width = null;
        Integer height = null;
        Integer durationSeconds = null;
        Double rating = null;
        Integer bitrate = null;
        Integer skipOffset = null;
        DeviceConnectionType placement = null;
        DeviceOsType viewMode = null;
        String language = null;
        String country = null;
        String region = null;
        String timezone = null;
        Integer retryCount = null;
        String errorMessage = null;
        AdRequestMessage adFormat = null;

        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields below,
        // which closes this message and returns the bytes of every field the switch did not keep.
        long token = reader.beginMessage();
        for (; ; ) {
            // nextTag returns -1 once this message's bytes are used up, which ends the loop.
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }

            switch (tag) {
                case 1:
                    // Tags 1, 16, 23 and 29 use UINT32 and tags 25 to 27 use INT32. Both arrive as
                    // Integer, so a uint32 above 2147483647 comes out negative.
                    offset = UINT32.decode(reader);
                    break;
                case 2:
                    title = STRING.decode(reader);
                    break;
                case 3:
                    subtitle = STRING.decode(reader);
                    break;
                case 4:
                    format = PrivonorProtoMessage.ADAPTER.decode(reader);
                    break;
                case 5:
                    clickThroughUrl = STRING.decode(reader);
                    break;
                case 6:
                    clickTrackingUrl = STRING.decode(reader);
                    break;
                case 7:
                    impressionUrl = STRING.decode(reader);
                    break;
                case 8:
                    mediaUrl = STRING.decode(reader);
                    break;
                case 9:
                    mediaType = STRING.decode(reader);
                    break;
                case 10:
                    advertiserName = STRING.decode(reader);
                    break;
                case 11:
                    campaignName = STRING.decode(reader);
                    break;
                case 12:
                    creativeId = STRING.decode(reader);
                    break;
                case 13:
                    appPackage = STRING.decode(reader);
                    break;
                case 14:
                    appVersion = STRING.decode(reader);
                    break;
                case 15:
                    deviceModel = STRING.decode(reader);
                    break;
                case 16:
                    bitrate = UINT32.decode(reader);
                    break;
                case 17:
                    try {
                        // An enum number with no DeviceConnectionType constant raises
                        // EnumConstantNotFoundException. The raw number is then kept as an unknown
                        // varint field, so placement stays null but encode still writes the number
                        // back under tag 17.
                        placement = DeviceConnectionType.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                case 18:
                    try {
                        // Handled the same way as tag 17: an unrecognised DeviceOsType number is
                        // saved under tag 18 among the unknown fields, and viewMode stays null.
                        viewMode = DeviceOsType.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                case 19:
                    language = STRING.decode(reader);
                    break;
                case 20:
                    country = STRING.decode(reader);
                    break;
                case 21:
                    region = STRING.decode(reader);
                    break;
                case 22:
                    timezone = STRING.decode(reader);
                    break;
                case 23:
                    retryCount = UINT32.decode(reader);
                    break;
                case 24:
                    osVersion = STRING.decode(reader);
                    break;
                case 25:
                    width = INT32.decode(reader);
                    break;
                case 26:
                    height = INT32.decode(reader);
                    break;
                case 27:
                    durationSeconds = INT32.decode(reader);
                    break;
                case 28:
                    // DOUBLE reads a fixed 64-bit value, so tag 28 always takes eight bytes after
                    // its key.
                    rating = DOUBLE.decode(reader);
                    break;
                case 29:
                    skipOffset = UINT32.decode(reader);
                    break;
                case 30:
                    errorMessage = STRING.decode(reader);
                    break;
                case 31:
                    // Reads a length-delimited nested message. format at tag 4 is read the same
                    // way through PrivonorProtoMessage.ADAPTER.
                    adFormat = AdRequestMessage.ADAPTER.decode(reader);
                    break;
                default:
                    // Tags outside 1 to 31 are skipped by readUnknownField, which stores their
                    // bytes so the payload can still write them back out.
                    reader.readUnknownField(tag);
                    break;
            }
        }

        // Must run only after the loop has consumed the last tag. The returned bytes become the
        // payload's unknownFields.
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // Arguments follow the constructor order, not tag order: osVersion (tag 24) follows
        // deviceModel (tag 15) and bitrate (tag 16) follows rating (tag 28). placement and
        // viewMode fill device_connection_type and device_os_type.
        return new TrackingPayload(
            offset,
            title,
            subtitle,
            format,
            clickThroughUrl,
            clickTrackingUrl,
            impressionUrl,
            mediaUrl,
            mediaType,
            advertiserName,
            campaignName,
            creativeId,
            appPackage,
            appVersion,
            deviceModel,
            osVersion,
            width,
            height,
            durationSeconds,
            rating,
            bitrate,
            skipOffset,
            placement,
            viewMode,
            language,
            country,
            region,
            timezone,
            retryCount,
            errorMessage,
            adFormat,
            unknownFields
        );
    }

    /**
     * Writes fields in constructor order rather than tag order: 1 to 15, then 24 to 28, 16, 29, 17
     * to 23, 30 and 31, and last the unknown fields. Protobuf readers accept fields in any order.
     * Wire's encodeWithTag writes nothing for a null value, so an absent field costs no bytes.
     */
    @Override
    public void encode(ProtoWriter writer, TrackingPayload value) throws IOException {
        UINT32.encodeWithTag(writer, 1, value.offset);
        STRING.encodeWithTag(writer, 2, value.title);
        STRING.encodeWithTag(writer, 3, value.subtitle);
        PrivonorProtoMessage.ADAPTER.encodeWithTag(writer, 4, value.format);
        STRING.encodeWithTag(writer, 5, value.click_through_url);
        STRING.encodeWithTag(writer, 6, value.click_tracking_url);
        STRING.encodeWithTag(writer, 7, value.impression_url);
        STRING.encodeWithTag(writer, 8, value.media_url);
        STRING.encodeWithTag(writer, 9, value.media_type);
        STRING.encodeWithTag(writer, 10, value.advertiser_name);
        STRING.encodeWithTag(writer, 11, value.campaign_name);
        STRING.encodeWithTag(writer, 12, value.creative_id);
        STRING.encodeWithTag(writer, 13, value.app_package);
        STRING.encodeWithTag(writer, 14, value.app_version);
        STRING.encodeWithTag(writer, 15, value.device_model);
        STRING.encodeWithTag(writer, 24, value.os_version);
        INT32.encodeWithTag(writer, 25, value.width);
        INT32.encodeWithTag(writer, 26, value.height);
        INT32.encodeWithTag(writer, 27, value.duration_seconds);
        DOUBLE.encodeWithTag(writer, 28, value.rating);
        UINT32.encodeWithTag(writer, 16, value.bitrate);
        UINT32.encodeWithTag(writer, 29, value.skip_offset);
        DeviceConnectionType.ADAPTER.encodeWithTag(writer, 17, value.device_connection_type);
        DeviceOsType.ADAPTER.encodeWithTag(writer, 18, value.device_os_type);
        STRING.encodeWithTag(writer, 19, value.language);
        STRING.encodeWithTag(writer, 20, value.country);
        STRING.encodeWithTag(writer, 21, value.region);
        STRING.encodeWithTag(writer, 22, value.timezone);
        UINT32.encodeWithTag(writer, 23, value.retry_count);
        STRING.encodeWithTag(writer, 30, value.error_message);
        AdRequestMessage.ADAPTER.encodeWithTag(writer, 31, value.ad_format);
        // Unknown fields kept by decode, including unrecognised enum numbers for tags 17 and 18,
        // are copied back out unchanged at the end.
        writer.writeBytes(value.unknownFields());
    }

    /**
     * ReverseProtoWriter fills its buffer from the end toward the start, so these calls run in
     * exactly the opposite order of the ProtoWriter overload and produce the same byte sequence.
     * The unknown fields, written first, land last, and tag 1, written last, lands first.
     * Reordering one overload without mirroring the other makes the two outputs differ.
     */
    @Override
    public void encode(ReverseProtoWriter writer, TrackingPayload value) throws IOException {
        writer.writeBytes(value.unknownFields());
        AdRequestMessage.ADAPTER.encodeWithTag(writer, 31, value.ad_format);
        STRING.encodeWithTag(writer, 30, value.error_message);
        UINT32.encodeWithTag(writer, 23, value.retry_count);
        STRING.encodeWithTag(writer, 22, value.timezone);
        STRING.encodeWithTag(writer, 21, value.region);
        STRING.encodeWithTag(writer, 20, value.country);
        STRING.encodeWithTag(writer, 19, value.language);
        DeviceOsType.ADAPTER.encodeWithTag(writer, 18, value.device_os_type);
        DeviceConnectionType.ADAPTER.encodeWithTag(writer, 17, value.device_connection_type);
        UINT32.encodeWithTag(writer, 29, value.skip_offset);
        UINT32.encodeWithTag(writer, 16, value.bitrate);
        DOUBLE.encodeWithTag(writer, 28, value.rating);
        INT32.encodeWithTag(writer, 27, value.duration_seconds);
        INT32.encodeWithTag(writer, 26, value.height);
        INT32.encodeWithTag(writer, 25, value.width);
        STRING.encodeWithTag(writer, 24, value.os_version);
        STRING.encodeWithTag(writer, 15, value.device_model);
        STRING.encodeWithTag(writer, 14, value.app_version);
        STRING.encodeWithTag(writer, 13, value.app_package);
        STRING.encodeWithTag(writer, 12, value.creative_id);
        STRING.encodeWithTag(writer, 11, value.campaign_name);
        STRING.encodeWithTag(writer, 10, value.advertiser_name);
        STRING.encodeWithTag(writer, 9, value.media_type);
        STRING.encodeWithTag(writer, 8, value.media_url);
        STRING.encodeWithTag(writer, 7, value.impression_url);
        STRING.encodeWithTag(writer, 6, value.click_tracking_url);
        STRING.encodeWithTag(writer, 5, value.click_through_url);
        PrivonorProtoMessage.ADAPTER.encodeWithTag(writer, 4, value.format);
        STRING.encodeWithTag(writer, 3, value.subtitle);
        STRING.encodeWithTag(writer, 2, value.title);
        UINT32.encodeWithTag(writer, 1, value.offset);
    }

    /**
     * Adds the unknown field bytes to each field's size including its key, and a null field counts
     * zero. Keys for tags 1 to 15 take one byte and tags 16 to 31 take two. So a title of "ab" at
     * tag 2 costs 1 key byte, 1 length byte and 2 data bytes, 4 in all, while the same string at
     * tag 19 costs 5. The total must match what encode writes, because an enclosing message uses
     * it as this message's length prefix.
     */
    @Override
    public int encodedSize(TrackingPayload value) {
        int size = value.unknownFields().size();
        size += UINT32.encodedSizeWithTag(1, value.offset);
        size += STRING.encodedSizeWithTag(2, value.title);
        size += STRING.encodedSizeWithTag(3, value.subtitle);
        size += PrivonorProtoMessage.ADAPTER.encodedSizeWithTag(4, value.format);
        size += STRING.encodedSizeWithTag(5, value.click_through_url);
        size += STRING.encodedSizeWithTag(6, value.click_tracking_url);
        size += STRING.encodedSizeWithTag(7, value.impression_url);
        size += STRING.encodedSizeWithTag(8, value.media_url);
        size += STRING.encodedSizeWithTag(9, value.media_type);
        size += STRING.encodedSizeWithTag(10, value.advertiser_name);
        size += STRING.encodedSizeWithTag(11, value.campaign_name);
        size += STRING.encodedSizeWithTag(12, value.creative_id);
        size += STRING.encodedSizeWithTag(13, value.app_package);
        size += STRING.encodedSizeWithTag(14, value.app_version);
        size += STRING.encodedSizeWithTag(15, value.device_model);
        size += STRING.encodedSizeWithTag(24, value.os_version);
        size += INT32.encodedSizeWithTag(25, value.width);
        size += INT32.encodedSizeWithTag(26, value.height);
        size += INT32.encodedSizeWithTag(27, value.duration_seconds);
        // A non-null rating always adds 10 bytes: 2 for the tag 28 key and 8 for the double.
        size += DOUBLE.encodedSizeWithTag(28, value.rating);
        size += UINT32.encodedSizeWithTag(16, value.bitrate);
        size += UINT32.encodedSizeWithTag(29, value.skip_offset);
        size += DeviceConnectionType.ADAPTER.encodedSizeWithTag(17, value.device_connection_type);
        size += DeviceOsType.ADAPTER.encodedSizeWithTag(18, value.device_os_type);
        size += STRING.encodedSizeWithTag(19, value.language);
        size += STRING.encodedSizeWithTag(20, value.country);
        size += STRING.encodedSizeWithTag(21, value.region);
        size += STRING.encodedSizeWithTag(22, value.timezone);
        size += UINT32.encodedSizeWithTag(23, value.retry_count);
        size += STRING.encodedSizeWithTag(30, value.error_message);
        size += AdRequestMessage.ADAPTER.encodedSizeWithTag(31, value.ad_format);
        return size;
    }

    @Override
    public TrackingPayload redact(TrackingPayload value) {
        // The nested adapter's redact runs only on a present message, and an absent one stays null
        // in the copy.
        PrivonorProtoMessage format = value.format;
        format = (format != null) ? PrivonorProtoMessage.ADAPTER.redact(format) : null;
        // Handled like format above, through AdRequestMessage.ADAPTER.
        AdRequestMessage adFormat = value.ad_format;
        adFormat = (adFormat != null) ? AdRequestMessage.ADAPTER.redact(adFormat) : null;
        // Keeps every field but the two nested messages, which are redacted, and empties the
        // unknown fields.
        return value.copy(
            value.offset,
            value.title,
            value.subtitle,
            format,
            value.click_through_url,
            value.click_tracking_url,
            value.impression_url,
            value.media_url,
            value.media_type,
            value.advertiser_name,
            value.campaign_name,
            value.creative_id,
            value.app_package,
            value.app_version,
            value.device_model,
            value.os_version,
            value.width,
            value.height,
            value.duration_seconds,
            value.rating,
            value.bitrate,
            value.skip_offset,
            value.device_connection_type,
            value.device_os_type,
            value.language,
            value.country,
            value.region,
            value.timezone,
            value.retry_count,
            value.error_message,
            adFormat,
            ByteString.EMPTY
        );
    }
}
