/*
 * Converts the config response message to and from protobuf wire bytes with Wire, one numbered
 * field per value from 1 to 17. decode builds the message from a ProtoReader, and the two encode
 * methods write it forward or backward. encodedSize must return exactly the byte count those
 * writers produce. All five methods share the same field numbers, types and order, so adding or
 * renumbering a field means changing decode, both encode methods, encodedSize and redact together.
 * Fields with unrecognized tags travel through as raw bytes.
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
 * Wire adapter for the config response (ConfigService/RequestConfig); fields are numbered in declaration order and unknown fields are kept.
 */
public final class AdapterConfigsAdapter extends ProtoAdapter<AdapterConfigsMessage> {

    /**
     * Type URL, identity value and source file are all left null; the caller supplies the field
     * encoding and syntax.
     */
    public AdapterConfigsAdapter(
            FieldEncoding fieldEncoding,
            KClass<AdapterConfigsMessage> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public AdapterConfigsMessage decode(ProtoReader reader) throws IOException {
        // Each field stays null unless its tag appears, so a missing field decodes as null, not as
        // a default such as false or 0.
        TcfConfig deviceInfo = null;
        // Field 2 is repeated. Each tag-2 entry is appended in wire order, and the list is empty,
        // not null, when none arrive.
        List<KeyValueMessage> adapterConfigs = new ArrayList<>();
        Boolean debugMode = null;
        Boolean testMode = null;
        Boolean consentGiven = null;
        DisabledLogsMessage appConfig = null;
        NetworkConfigMessage networkConfig = null;
        EventConfigMessage sdkSettings = null;
        BooleanFlagsMessage userProfile = null;
        ResponseWrapper adPolicy = null;
        TrackingConfigMessage trackingConfig = null;
        ExtensionFlagsMessage sessionState = null;
        Long lastSyncTime = null;
        NullableValues timeoutConfig = null;
        ProtoPayload primaryBanner = null;
        ProtoPayload secondaryBanner = null;
        ValuesMessage retryPolicy = null;
        // The token from beginMessage must go back to endMessageAndGetUnknownFields to close this
        // message's bytes.
        long token = reader.beginMessage();
        int tag;
        // nextTag returns -1 once this message's bytes are used up.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    // A message field seen twice is replaced by the later copy, not merged with
                    // it.
                    deviceInfo = TcfConfig.ADAPTER.decode(reader);
                    break;
                case 2:
                    adapterConfigs.add(KeyValueMessage.ADAPTER.decode(reader));
                    break;
                case 3:
                    // A repeated scalar tag overwrites the earlier value: tag 3 with true, then
                    // tag 3 with false, decodes debugMode as false.
                    debugMode = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 4:
                    testMode = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 5:
                    consentGiven = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 6:
                    appConfig = DisabledLogsMessage.ADAPTER.decode(reader);
                    break;
                case 7:
                    networkConfig = NetworkConfigMessage.ADAPTER.decode(reader);
                    break;
                case 8:
                    sdkSettings = EventConfigMessage.ADAPTER.decode(reader);
                    break;
                case 9:
                    userProfile = BooleanFlagsMessage.ADAPTER.decode(reader);
                    break;
                case 10:
                    adPolicy = ResponseWrapper.ADAPTER.decode(reader);
                    break;
                case 11:
                    trackingConfig = TrackingConfigMessage.ADAPTER.decode(reader);
                    break;
                case 12:
                    sessionState = ExtensionFlagsMessage.ADAPTER.decode(reader);
                    break;
                case 13:
                    lastSyncTime = ProtoAdapter.INT64.decode(reader);
                    break;
                case 14:
                    timeoutConfig = NullableValues.ADAPTER.decode(reader);
                    break;
                case 15:
                    primaryBanner = ProtoPayload.ADAPTER.decode(reader);
                    break;
                case 16:
                    secondaryBanner = ProtoPayload.ADAPTER.decode(reader);
                    break;
                case 17:
                    retryPolicy = ValuesMessage.ADAPTER.decode(reader);
                    break;
                default:
                    // Unknown tags are buffered by the reader rather than dropped, and are
                    // returned with the message below.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // Arguments follow the message constructor's order. Same-typed neighbours such as
        // primaryBanner and secondaryBanner would still compile if swapped.
        return new AdapterConfigsMessage(deviceInfo, adapterConfigs, debugMode, testMode, consentGiven, appConfig, networkConfig, sdkSettings, userProfile, adPolicy, trackingConfig, sessionState, lastSyncTime, timeoutConfig, primaryBanner, secondaryBanner, retryPolicy, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, AdapterConfigsMessage message) throws IOException {
        // Wire's encodeWithTag writes nothing for a null value, so absent fields take no bytes.
        // Fields go out in ascending tag order.
        TcfConfig.ADAPTER.encodeWithTag(writer, 1, message.getDeviceInfo());
        KeyValueMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, message.getAdapterConfigs());
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, message.getDebugMode());
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, message.getTestMode());
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, message.getConsentGiven());
        DisabledLogsMessage.ADAPTER.encodeWithTag(writer, 6, message.getAppConfig());
        NetworkConfigMessage.ADAPTER.encodeWithTag(writer, 7, message.getNetworkConfig());
        EventConfigMessage.ADAPTER.encodeWithTag(writer, 8, message.getSdkSettings());
        BooleanFlagsMessage.ADAPTER.encodeWithTag(writer, 9, message.getUserProfile());
        ResponseWrapper.ADAPTER.encodeWithTag(writer, 10, message.getAdPolicy());
        TrackingConfigMessage.ADAPTER.encodeWithTag(writer, 11, message.getTrackingConfig());
        ExtensionFlagsMessage.ADAPTER.encodeWithTag(writer, 12, message.getSessionState());
        ProtoAdapter.INT64.encodeWithTag(writer, 13, message.getLastSyncTime());
        NullableValues.ADAPTER.encodeWithTag(writer, 14, message.getTimeoutConfig());
        ProtoPayload.ADAPTER.encodeWithTag(writer, 15, message.getPrimaryBanner());
        ProtoPayload.ADAPTER.encodeWithTag(writer, 16, message.getSecondaryBanner());
        ValuesMessage.ADAPTER.encodeWithTag(writer, 17, message.getRetryPolicy());
        // Unknown fields are written last, after all known tags.
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AdapterConfigsMessage message) throws IOException {
        // A ReverseProtoWriter builds its output from the end backwards. Writing unknown fields
        // first and then tags from 17 down gives the same layout as the forward encode.
        writer.writeBytes(message.unknownFields());
        ValuesMessage.ADAPTER.encodeWithTag(writer, 17, message.getRetryPolicy());
        ProtoPayload.ADAPTER.encodeWithTag(writer, 16, message.getSecondaryBanner());
        ProtoPayload.ADAPTER.encodeWithTag(writer, 15, message.getPrimaryBanner());
        NullableValues.ADAPTER.encodeWithTag(writer, 14, message.getTimeoutConfig());
        ProtoAdapter.INT64.encodeWithTag(writer, 13, message.getLastSyncTime());
        ExtensionFlagsMessage.ADAPTER.encodeWithTag(writer, 12, message.getSessionState());
        TrackingConfigMessage.ADAPTER.encodeWithTag(writer, 11, message.getTrackingConfig());
        ResponseWrapper.ADAPTER.encodeWithTag(writer, 10, message.getAdPolicy());
        BooleanFlagsMessage.ADAPTER.encodeWithTag(writer, 9, message.getUserProfile());
        EventConfigMessage.ADAPTER.encodeWithTag(writer, 8, message.getSdkSettings());
        NetworkConfigMessage.ADAPTER.encodeWithTag(writer, 7, message.getNetworkConfig());
        DisabledLogsMessage.ADAPTER.encodeWithTag(writer, 6, message.getAppConfig());
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, message.getConsentGiven());
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, message.getTestMode());
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, message.getDebugMode());
        KeyValueMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, message.getAdapterConfigs());
        TcfConfig.ADAPTER.encodeWithTag(writer, 1, message.getDeviceInfo());
    }

    @Override
    public int encodedSize(AdapterConfigsMessage message) {
        // Must equal what either encode writes, because Wire uses it for length prefixes of
        // enclosing messages. Each null field adds 0.
        return message.unknownFields().size()
                + TcfConfig.ADAPTER.encodedSizeWithTag(1, message.getDeviceInfo())
                + KeyValueMessage.ADAPTER.asRepeated().encodedSizeWithTag(2, message.getAdapterConfigs())
                + ProtoAdapter.BOOL.encodedSizeWithTag(3, message.getDebugMode())
                + ProtoAdapter.BOOL.encodedSizeWithTag(4, message.getTestMode())
                + ProtoAdapter.BOOL.encodedSizeWithTag(5, message.getConsentGiven())
                + DisabledLogsMessage.ADAPTER.encodedSizeWithTag(6, message.getAppConfig())
                + NetworkConfigMessage.ADAPTER.encodedSizeWithTag(7, message.getNetworkConfig())
                + EventConfigMessage.ADAPTER.encodedSizeWithTag(8, message.getSdkSettings())
                + BooleanFlagsMessage.ADAPTER.encodedSizeWithTag(9, message.getUserProfile())
                + ResponseWrapper.ADAPTER.encodedSizeWithTag(10, message.getAdPolicy())
                + TrackingConfigMessage.ADAPTER.encodedSizeWithTag(11, message.getTrackingConfig())
                + ExtensionFlagsMessage.ADAPTER.encodedSizeWithTag(12, message.getSessionState())
                + ProtoAdapter.INT64.encodedSizeWithTag(13, message.getLastSyncTime())
                + NullableValues.ADAPTER.encodedSizeWithTag(14, message.getTimeoutConfig())
                + ProtoPayload.ADAPTER.encodedSizeWithTag(15, message.getPrimaryBanner())
                + ProtoPayload.ADAPTER.encodedSizeWithTag(16, message.getSecondaryBanner())
                + ValuesMessage.ADAPTER.encodedSizeWithTag(17, message.getRetryPolicy());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public AdapterConfigsMessage redact(AdapterConfigsMessage message) {
        return new AdapterConfigsMessage(message.getDeviceInfo(), message.getAdapterConfigs(), message.getDebugMode(), message.getTestMode(), message.getConsentGiven(), message.getAppConfig(), message.getNetworkConfig(), message.getSdkSettings(), message.getUserProfile(), message.getAdPolicy(), message.getTrackingConfig(), message.getSessionState(), message.getLastSyncTime(), message.getTimeoutConfig(), message.getPrimaryBanner(), message.getSecondaryBanner(), message.getRetryPolicy(), ByteString.EMPTY);
    }
}
