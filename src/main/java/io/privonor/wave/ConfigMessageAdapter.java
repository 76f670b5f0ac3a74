/*
 * Converts the request context message between objects and protobuf bytes with the Wire runtime.
 * decode collects seventeen tagged fields, most of them nested messages read by their own
 * ADAPTERs, keeps unrecognised tags as unknown bytes, and then requires eight of them before
 * constructing ConfigMessage3. The two encode methods and encodedSize walk the same seventeen tags
 * and differ only in direction, while redact drops the top-level unknown bytes and passes nested
 * messages through unchanged.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

import okio.ByteString;

/**
 * Wire adapter for the request context sent with config, ad and token requests; fields are numbered in declaration order and unknown fields are kept.
 */
public final class ConfigMessageAdapter extends ProtoAdapter<ConfigMessage3> {

    /**
     * Passes no type URL, identity value or source file to ProtoAdapter; the caller picks
     * encoding, type and syntax.
     */
    public ConfigMessageAdapter(
            FieldEncoding fieldEncoding,
            KClass<ConfigMessage3> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public ConfigMessage3 decode(ProtoReader reader) throws IOException {
        // Every local starts as null so that, after the loop, a field the stream never carried can
        // be told apart from one it did.
        IdentityMessage primaryInfo = null;
        PairWithTimestamp deviceInfo = null;
        SessionInfo networkInfo = null;
        TrackingInfo appInfo = null;
        TrackingPayload sdkInfo = null;
        StringFieldsMessage2 mediaInfo = null;
        AuctionContext sessionInfo = null;
        TitledMessage userInfo = null;
        // The two optional flags stay null when absent, which differs from an explicit false.
        Boolean debugEnabled = null;
        StatusMessage adIdInfo = null;
        ExtraMapMessage consentInfo = null;
        Boolean limitTracking = null;
        StringPairMessage clientInfo = null;
        TrackingPayload2 timingInfo = null;
        PartitionedListMessage errorInfo = null;
        FlagsMessage2 extraInfo = null;
        StateInfoMessage stateInfo = null;
        // The token must reach endMessageAndGetUnknownFields below, which closes this nested
        // message and returns the bytes of skipped tags.
        long token = reader.beginMessage();
        int tag;
        // nextTag gives -1 once this message's bytes are used up, which ends the loop.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    // A nested message that appears twice is replaced, not merged: the second tag
                    // 1 discards what the first one decoded.
                    primaryInfo = IdentityMessage.ADAPTER.decode(reader);
                    break;
                case 2:
                    deviceInfo = PairWithTimestamp.ADAPTER.decode(reader);
                    break;
                case 3:
                    networkInfo = SessionInfo.ADAPTER.decode(reader);
                    break;
                case 4:
                    appInfo = TrackingInfo.ADAPTER.decode(reader);
                    break;
                case 5:
                    sdkInfo = TrackingPayload.ADAPTER.decode(reader);
                    break;
                case 6:
                    mediaInfo = StringFieldsMessage2.ADAPTER.decode(reader);
                    break;
                case 7:
                    sessionInfo = AuctionContext.ADAPTER.decode(reader);
                    break;
                case 8:
                    userInfo = TitledMessage.ADAPTER.decode(reader);
                    break;
                case 9:
                    debugEnabled = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 10:
                    adIdInfo = StatusMessage.ADAPTER.decode(reader);
                    break;
                case 11:
                    consentInfo = ExtraMapMessage.ADAPTER.decode(reader);
                    break;
                case 12:
                    limitTracking = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 13:
                    clientInfo = StringPairMessage.ADAPTER.decode(reader);
                    break;
                case 14:
                    timingInfo = TrackingPayload2.ADAPTER.decode(reader);
                    break;
                case 15:
                    errorInfo = PartitionedListMessage.ADAPTER.decode(reader);
                    break;
                case 16:
                    extraInfo = FlagsMessage2.ADAPTER.decode(reader);
                    break;
                case 17:
                    stateInfo = StateInfoMessage.ADAPTER.decode(reader);
                    break;
                default:
                    // Unrecognised tags are buffered rather than dropped, so fields from a newer
                    // schema survive a decode and re-encode.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        // Collected after the loop, so the unknown bytes hold every skipped tag of this message in
        // the order read.
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // primaryInfo is a required field
        if (primaryInfo == null) {
            // Tags 1 to 7 and 13 are required and tags 8 to 12 and 14 to 17 may be absent; each
            // check throws on its own, so only the first missing field in this order is named.
            throw Internal.missingRequiredFields(primaryInfo, "primaryInfo");
        }
        // deviceInfo is a required field
        if (deviceInfo == null) {
            throw Internal.missingRequiredFields(deviceInfo, "deviceInfo");
        }
        // networkInfo is a required field
        if (networkInfo == null) {
            throw Internal.missingRequiredFields(networkInfo, "networkInfo");
        }
        // appInfo is a required field
        if (appInfo == null) {
            throw Internal.missingRequiredFields(appInfo, "appInfo");
        }
        // sdkInfo is a required field
        if (sdkInfo == null) {
            throw Internal.missingRequiredFields(sdkInfo, "sdkInfo");
        }
        // mediaInfo is a required field
        if (mediaInfo == null) {
            throw Internal.missingRequiredFields(mediaInfo, "mediaInfo");
        }
        // sessionInfo is a required field
        if (sessionInfo == null) {
            throw Internal.missingRequiredFields(sessionInfo, "sessionInfo");
        }
        // clientInfo is a required field
        if (clientInfo == null) {
            throw Internal.missingRequiredFields(clientInfo, "clientInfo");
        }
        // Optional fields pass through as null and are written back only when non-null.
        return new ConfigMessage3(primaryInfo, deviceInfo, networkInfo, appInfo, sdkInfo, mediaInfo, sessionInfo, userInfo, debugEnabled, adIdInfo, consentInfo, limitTracking, clientInfo, timingInfo, errorInfo, extraInfo, stateInfo, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, ConfigMessage3 message) throws IOException {
        // The forward encode writes tags in ascending order, skipping null optional fields, and
        // then the unknown bytes, so a decoded message re-encodes its known fields before its
        // leftovers.
        IdentityMessage.ADAPTER.encodeWithTag(writer, 1, message.primaryInfo);
        PairWithTimestamp.ADAPTER.encodeWithTag(writer, 2, message.deviceInfo);
        SessionInfo.ADAPTER.encodeWithTag(writer, 3, message.networkInfo);
        TrackingInfo.ADAPTER.encodeWithTag(writer, 4, message.appInfo);
        TrackingPayload.ADAPTER.encodeWithTag(writer, 5, message.sdkInfo);
        StringFieldsMessage2.ADAPTER.encodeWithTag(writer, 6, message.mediaInfo);
        AuctionContext.ADAPTER.encodeWithTag(writer, 7, message.sessionInfo);
        TitledMessage.ADAPTER.encodeWithTag(writer, 8, message.userInfo);
        // A Boolean false is still written, as two bytes (key 72, then 0), while null writes
        // nothing.
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, message.debugEnabled);
        StatusMessage.ADAPTER.encodeWithTag(writer, 10, message.adIdInfo);
        ExtraMapMessage.ADAPTER.encodeWithTag(writer, 11, message.consentInfo);
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, message.limitTracking);
        StringPairMessage.ADAPTER.encodeWithTag(writer, 13, message.clientInfo);
        TrackingPayload2.ADAPTER.encodeWithTag(writer, 14, message.timingInfo);
        PartitionedListMessage.ADAPTER.encodeWithTag(writer, 15, message.errorInfo);
        // Tags 16 and up need two-byte keys, because 16 shifted left by 3 is 128, one past what a
        // single varint byte holds; tags 1 to 15 need one.
        FlagsMessage2.ADAPTER.encodeWithTag(writer, 16, message.extraInfo);
        StateInfoMessage.ADAPTER.encodeWithTag(writer, 17, message.stateInfo);
        // The unknown bytes are copied as one block, tags included, so their original order is
        // kept.
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ConfigMessage3 message) throws IOException {
        // The reverse writer builds output from the end backward, so writing unknown bytes first
        // and descending from tag 17 gives the same byte order as the forward encode.
        writer.writeBytes(message.unknownFields());
        StateInfoMessage.ADAPTER.encodeWithTag(writer, 17, message.stateInfo);
        FlagsMessage2.ADAPTER.encodeWithTag(writer, 16, message.extraInfo);
        PartitionedListMessage.ADAPTER.encodeWithTag(writer, 15, message.errorInfo);
        TrackingPayload2.ADAPTER.encodeWithTag(writer, 14, message.timingInfo);
        StringPairMessage.ADAPTER.encodeWithTag(writer, 13, message.clientInfo);
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, message.limitTracking);
        ExtraMapMessage.ADAPTER.encodeWithTag(writer, 11, message.consentInfo);
        StatusMessage.ADAPTER.encodeWithTag(writer, 10, message.adIdInfo);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, message.debugEnabled);
        TitledMessage.ADAPTER.encodeWithTag(writer, 8, message.userInfo);
        AuctionContext.ADAPTER.encodeWithTag(writer, 7, message.sessionInfo);
        StringFieldsMessage2.ADAPTER.encodeWithTag(writer, 6, message.mediaInfo);
        TrackingPayload.ADAPTER.encodeWithTag(writer, 5, message.sdkInfo);
        TrackingInfo.ADAPTER.encodeWithTag(writer, 4, message.appInfo);
        SessionInfo.ADAPTER.encodeWithTag(writer, 3, message.networkInfo);
        PairWithTimestamp.ADAPTER.encodeWithTag(writer, 2, message.deviceInfo);
        // Written last here, tag 1 lands first in the finished bytes.
        IdentityMessage.ADAPTER.encodeWithTag(writer, 1, message.primaryInfo);
    }

    @Override
    public int encodedSize(ConfigMessage3 message) {
        // Must agree byte for byte with the encoders, since Wire uses it to prefix this message's
        // length when nesting; for example, debugEnabled true adds 2 bytes and a null userInfo
        // adds 0.
        return message.unknownFields().size()
                + IdentityMessage.ADAPTER.encodedSizeWithTag(1, message.primaryInfo)
                + PairWithTimestamp.ADAPTER.encodedSizeWithTag(2, message.deviceInfo)
                + SessionInfo.ADAPTER.encodedSizeWithTag(3, message.networkInfo)
                + TrackingInfo.ADAPTER.encodedSizeWithTag(4, message.appInfo)
                + TrackingPayload.ADAPTER.encodedSizeWithTag(5, message.sdkInfo)
                + StringFieldsMessage2.ADAPTER.encodedSizeWithTag(6, message.mediaInfo)
                + AuctionContext.ADAPTER.encodedSizeWithTag(7, message.sessionInfo)
                + TitledMessage.ADAPTER.encodedSizeWithTag(8, message.userInfo)
                + ProtoAdapter.BOOL.encodedSizeWithTag(9, message.debugEnabled)
                + StatusMessage.ADAPTER.encodedSizeWithTag(10, message.adIdInfo)
                + ExtraMapMessage.ADAPTER.encodedSizeWithTag(11, message.consentInfo)
                + ProtoAdapter.BOOL.encodedSizeWithTag(12, message.limitTracking)
                + StringPairMessage.ADAPTER.encodedSizeWithTag(13, message.clientInfo)
                + TrackingPayload2.ADAPTER.encodedSizeWithTag(14, message.timingInfo)
                + PartitionedListMessage.ADAPTER.encodedSizeWithTag(15, message.errorInfo)
                + FlagsMessage2.ADAPTER.encodedSizeWithTag(16, message.extraInfo)
                + StateInfoMessage.ADAPTER.encodedSizeWithTag(17, message.stateInfo);
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public ConfigMessage3 redact(ConfigMessage3 message) {
        // Nested messages are passed as they are, so their own unknown fields and contents are not
        // redacted here.
        return new ConfigMessage3(message.primaryInfo, message.deviceInfo, message.networkInfo, message.appInfo, message.sdkInfo, message.mediaInfo, message.sessionInfo, message.userInfo, message.debugEnabled, message.adIdInfo, message.consentInfo, message.limitTracking, message.clientInfo, message.timingInfo, message.errorInfo, message.extraInfo, message.stateInfo, ByteString.EMPTY);
    }
}
