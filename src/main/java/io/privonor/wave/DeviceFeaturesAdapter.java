/*
 * Wire ProtoAdapter that converts SdkConfigMessage to and from protobuf bytes, registered with the
 * device_features.proto source path and a DeviceFeatures type URL. Each of the 19 fields is a
 * nested message with its own ADAPTER. The pairing of tag to field (1 booleanFlags through 19
 * viewabilitySettings) must match across decode, both encode paths, encodedSize and redact.
 * Unknown tags read during decode are kept as the message's unknown fields and written back by
 * both encoders, so a round trip preserves them, while redact drops them. Every method casts its
 * argument to SdkConfigMessage, so any other type fails with ClassCastException.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class DeviceFeaturesAdapter extends ProtoAdapter {
    /**
     * The identity value passed is null. The file path and type URL are fixed here, while the
     * field encoding, Kotlin class and syntax come from the caller.
     */
    public DeviceFeaturesAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.DeviceFeatures", syntax, null, "ssp/service/v1/device_features.proto");
    }

    /**
     * Reads one length-bounded message. Each nested field is decoded into its own local, and
     * absent tags leave their local null. The locals are passed by position to SdkConfigMessage
     * once the reader reports the end.
     */
    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        // The token returned by beginMessage must be handed back to endMessageAndGetUnknownFields
        // below; that pairing limits the read to this message's bytes.
        long beginMessage = protoReader.beginMessage();
        // There is one slot per tag: obj holds tag 1 and objN holds tag N. A tag seen twice keeps
        // only the later value, since each case simply reassigns its slot.
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        Object obj5 = null;
        Object obj6 = null;
        Object obj7 = null;
        Object obj8 = null;
        Object obj9 = null;
        Object obj10 = null;
        Object obj11 = null;
        Object obj12 = null;
        Object obj13 = null;
        Object obj14 = null;
        Object obj15 = null;
        Object obj16 = null;
        Object obj17 = null;
        Object obj18 = null;
        Object obj19 = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 once this message's bytes are used up, which is the only way out
            // of the loop.
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 1:
                    // For example, a tag-1 field is decoded by BooleanPairMessage2's adapter and
                    // becomes the first constructor argument, the field that encode later writes
                    // as booleanFlags.
                    obj = BooleanPairMessage2.ADAPTER.decode(protoReader);
                    break;
                case 2:
                    obj2 = NetworkInfoMessage.ADAPTER.decode(protoReader);
                    break;
                case 3:
                    obj3 = DeviceInfo2.ADAPTER.decode(protoReader);
                    break;
                case 4:
                    obj4 = DeviceInfo.ADAPTER.decode(protoReader);
                    break;
                case 5:
                    obj5 = FlagsMessage.ADAPTER.decode(protoReader);
                    break;
                case 6:
                    obj6 = ThermalStatusMessage.ADAPTER.decode(protoReader);
                    break;
                case 7:
                    obj7 = ErrorReporting.ADAPTER.decode(protoReader);
                    break;
                case 8:
                    obj8 = RangeMessage.ADAPTER.decode(protoReader);
                    break;
                case 9:
                    obj9 = NetworkInfoMessage2.ADAPTER.decode(protoReader);
                    break;
                case 10:
                    obj10 = ConfigMessage2.ADAPTER.decode(protoReader);
                    break;
                case 11:
                    obj11 = SessionLimits.ADAPTER.decode(protoReader);
                    break;
                case 12:
                    obj12 = AccessibilityStateMessage.ADAPTER.decode(protoReader);
                    break;
                case 13:
                    obj13 = BooleanProtoMessage.ADAPTER.decode(protoReader);
                    break;
                case 14:
                    obj14 = BooleanFlagsMessage2.ADAPTER.decode(protoReader);
                    break;
                case 15:
                    obj15 = DeviceFeaturesNotification.ADAPTER.decode(protoReader);
                    break;
                case 16:
                    obj16 = OutputPortInfo.ADAPTER.decode(protoReader);
                    break;
                case 17:
                    obj17 = OptionsMessage.ADAPTER.decode(protoReader);
                    break;
                case 18:
                    obj18 = PreferenceSettings.ADAPTER.decode(protoReader);
                    // continue has the same effect as break here: the switch is the last statement
                    // in the loop body, so both move on to the next tag.
                    continue;
                case 19:
                    obj19 = SdkEventMessage.ADAPTER.decode(protoReader);
                    break;
                default:
                    // Tags outside 1 to 19 are skipped but buffered by the reader, so they
                    // reappear in the ByteString returned below instead of being lost.
                    protoReader.readUnknownField(nextTag);
                    break;
            }
        }
        // Closes the message opened above and returns the buffered unknown fields, which become
        // the new message's unknown-field bytes.
        ByteString live = protoReader.endMessageAndGetUnknownFields(beginMessage);
        return new SdkConfigMessage((BooleanPairMessage2) obj, (NetworkInfoMessage) obj2, (DeviceInfo2) obj3, (DeviceInfo) obj4, (FlagsMessage) obj5, (ThermalStatusMessage) obj6, (ErrorReporting) obj7, (RangeMessage) obj8, (NetworkInfoMessage2) obj9, (ConfigMessage2) obj10, (SessionLimits) obj11, (AccessibilityStateMessage) obj12, (BooleanProtoMessage) obj13, (BooleanFlagsMessage2) obj14, (DeviceFeaturesNotification) obj15, (OutputPortInfo) obj16, (OptionsMessage) obj17, (PreferenceSettings) obj18, (SdkEventMessage) obj19, live);
    }

    /**
     * The forward writer emits fields in ascending tag order, 1 to 19. Wire's encodeWithTag writes
     * nothing for a null value, so unset fields cost no bytes.
     */
    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        SdkConfigMessage message = (SdkConfigMessage) obj;
        BooleanPairMessage2.ADAPTER.encodeWithTag(protoWriter, 1, message.booleanFlags);
        NetworkInfoMessage.ADAPTER.encodeWithTag(protoWriter, 2, message.deviceInfo);
        DeviceInfo2.ADAPTER.encodeWithTag(protoWriter, 3, message.adConfig);
        DeviceInfo.ADAPTER.encodeWithTag(protoWriter, 4, message.trackingSettings);
        FlagsMessage.ADAPTER.encodeWithTag(protoWriter, 5, message.networkSettings);
        ThermalStatusMessage.ADAPTER.encodeWithTag(protoWriter, 6, message.displaySettings);
        ErrorReporting.ADAPTER.encodeWithTag(protoWriter, 7, message.errorReporting);
        RangeMessage.ADAPTER.encodeWithTag(protoWriter, 8, message.cacheSettings);
        NetworkInfoMessage2.ADAPTER.encodeWithTag(protoWriter, 9, message.timeoutSettings);
        ConfigMessage2.ADAPTER.encodeWithTag(protoWriter, 10, message.userConsent);
        SessionLimits.ADAPTER.encodeWithTag(protoWriter, 11, message.sessionLimits);
        AccessibilityStateMessage.ADAPTER.encodeWithTag(protoWriter, 12, message.retryPolicy);
        BooleanProtoMessage.ADAPTER.encodeWithTag(protoWriter, 13, message.pixelSettings);
        BooleanFlagsMessage2.ADAPTER.encodeWithTag(protoWriter, 14, message.layoutSettings);
        DeviceFeaturesNotification.ADAPTER.encodeWithTag(protoWriter, 15, message.videoSettings);
        OutputPortInfo.ADAPTER.encodeWithTag(protoWriter, 16, message.analyticsSettings);
        OptionsMessage.ADAPTER.encodeWithTag(protoWriter, 17, message.adRequestSettings);
        PreferenceSettings.ADAPTER.encodeWithTag(protoWriter, 18, message.fullscreenSettings);
        SdkEventMessage.ADAPTER.encodeWithTag(protoWriter, 19, message.viewabilitySettings);
        // Unknown fields kept from decode are appended last, after all known tags.
        protoWriter.writeBytes(message.unknownFields());
    }

    /**
     * ReverseProtoWriter fills its buffer from the end backwards, so the calls run in the opposite
     * order, with unknown fields first and tag 1 last. This yields the same byte layout as the
     * forward encoder.
     */
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        SdkConfigMessage message = (SdkConfigMessage) obj;
        reverseProtoWriter.writeBytes(message.unknownFields());
        SdkEventMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 19, message.viewabilitySettings);
        PreferenceSettings.ADAPTER.encodeWithTag(reverseProtoWriter, 18, message.fullscreenSettings);
        OptionsMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 17, message.adRequestSettings);
        OutputPortInfo.ADAPTER.encodeWithTag(reverseProtoWriter, 16, message.analyticsSettings);
        DeviceFeaturesNotification.ADAPTER.encodeWithTag(reverseProtoWriter, 15, message.videoSettings);
        BooleanFlagsMessage2.ADAPTER.encodeWithTag(reverseProtoWriter, 14, message.layoutSettings);
        BooleanProtoMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 13, message.pixelSettings);
        AccessibilityStateMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 12, message.retryPolicy);
        SessionLimits.ADAPTER.encodeWithTag(reverseProtoWriter, 11, message.sessionLimits);
        ConfigMessage2.ADAPTER.encodeWithTag(reverseProtoWriter, 10, message.userConsent);
        NetworkInfoMessage2.ADAPTER.encodeWithTag(reverseProtoWriter, 9, message.timeoutSettings);
        RangeMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 8, message.cacheSettings);
        ErrorReporting.ADAPTER.encodeWithTag(reverseProtoWriter, 7, message.errorReporting);
        ThermalStatusMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 6, message.displaySettings);
        FlagsMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 5, message.networkSettings);
        DeviceInfo.ADAPTER.encodeWithTag(reverseProtoWriter, 4, message.trackingSettings);
        DeviceInfo2.ADAPTER.encodeWithTag(reverseProtoWriter, 3, message.adConfig);
        NetworkInfoMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 2, message.deviceInfo);
        BooleanPairMessage2.ADAPTER.encodeWithTag(reverseProtoWriter, 1, message.booleanFlags);
    }

    /**
     * Sums each field's tagged size plus the unknown-field bytes. Order does not matter for the
     * sum, but each tag must match the one used when encoding, because the tag number sets the key
     * length: tags 1 to 15 take a one-byte key, while tags 16 to 19 take two.
     */
    @Override
    public final int encodedSize(Object obj) {
        SdkConfigMessage message = (SdkConfigMessage) obj;
        return message.unknownFields().size() + BooleanFlagsMessage2.ADAPTER.encodedSizeWithTag(14, message.layoutSettings) + BooleanProtoMessage.ADAPTER.encodedSizeWithTag(13, message.pixelSettings) + AccessibilityStateMessage.ADAPTER.encodedSizeWithTag(12, message.retryPolicy) + SessionLimits.ADAPTER.encodedSizeWithTag(11, message.sessionLimits) + ConfigMessage2.ADAPTER.encodedSizeWithTag(10, message.userConsent) + NetworkInfoMessage2.ADAPTER.encodedSizeWithTag(9, message.timeoutSettings) + RangeMessage.ADAPTER.encodedSizeWithTag(8, message.cacheSettings) + ErrorReporting.ADAPTER.encodedSizeWithTag(7, message.errorReporting) + ThermalStatusMessage.ADAPTER.encodedSizeWithTag(6, message.displaySettings) + FlagsMessage.ADAPTER.encodedSizeWithTag(5, message.networkSettings) + DeviceInfo.ADAPTER.encodedSizeWithTag(4, message.trackingSettings) + DeviceInfo2.ADAPTER.encodedSizeWithTag(3, message.adConfig) + NetworkInfoMessage.ADAPTER.encodedSizeWithTag(2, message.deviceInfo) + BooleanPairMessage2.ADAPTER.encodedSizeWithTag(1, message.booleanFlags) + SdkEventMessage.ADAPTER.encodedSizeWithTag(19, message.viewabilitySettings) + PreferenceSettings.ADAPTER.encodedSizeWithTag(18, message.fullscreenSettings) + OptionsMessage.ADAPTER.encodedSizeWithTag(17, message.adRequestSettings) + OutputPortInfo.ADAPTER.encodedSizeWithTag(16, message.analyticsSettings) + DeviceFeaturesNotification.ADAPTER.encodedSizeWithTag(15, message.videoSettings);
    }

    /**
     * Builds a copy in which every non-null nested message is replaced by its adapter's redacted
     * form, and null fields stay null. The copy gets ByteString.EMPTY as unknown fields, so
     * unrecognised data never survives redaction.
     */
    @Override
    public final Object redact(Object obj) {
        SdkConfigMessage message = (SdkConfigMessage) obj;
        BooleanPairMessage2 booleanPairMessage2 = message.booleanFlags;
        // Starts as null and is set only when viewabilitySettings is present, following the same
        // null-in, null-out rule as the ternaries.
        SdkEventMessage redact19 = null;
        BooleanPairMessage2 redact = booleanPairMessage2 != null ? BooleanPairMessage2.ADAPTER.redact(booleanPairMessage2) : null;
        NetworkInfoMessage networkInfoMessage = message.deviceInfo;
        NetworkInfoMessage redact2 = networkInfoMessage != null ? NetworkInfoMessage.ADAPTER.redact(networkInfoMessage) : null;
        DeviceInfo2 deviceInfo2 = message.adConfig;
        DeviceInfo2 redact3 = deviceInfo2 != null ? DeviceInfo2.ADAPTER.redact(deviceInfo2) : null;
        DeviceInfo deviceInfo = message.trackingSettings;
        DeviceInfo redact4 = deviceInfo != null ? DeviceInfo.ADAPTER.redact(deviceInfo) : null;
        FlagsMessage flagsMessage = message.networkSettings;
        FlagsMessage redact5 = flagsMessage != null ? FlagsMessage.ADAPTER.redact(flagsMessage) : null;
        ThermalStatusMessage thermalStatusMessage = message.displaySettings;
        ThermalStatusMessage redact6 = thermalStatusMessage != null ? ThermalStatusMessage.ADAPTER.redact(thermalStatusMessage) : null;
        ErrorReporting errorReporting = message.errorReporting;
        ErrorReporting redact7 = errorReporting != null ? ErrorReporting.ADAPTER.redact(errorReporting) : null;
        RangeMessage rangeMessage = message.cacheSettings;
        RangeMessage redact8 = rangeMessage != null ? RangeMessage.ADAPTER.redact(rangeMessage) : null;
        NetworkInfoMessage2 networkInfoMessage2 = message.timeoutSettings;
        NetworkInfoMessage2 redact9 = networkInfoMessage2 != null ? NetworkInfoMessage2.ADAPTER.redact(networkInfoMessage2) : null;
        ConfigMessage2 configMessage2 = message.userConsent;
        ConfigMessage2 redact10 = configMessage2 != null ? ConfigMessage2.ADAPTER.redact(configMessage2) : null;
        SessionLimits sessionLimits = message.sessionLimits;
        SessionLimits redact11 = sessionLimits != null ? SessionLimits.ADAPTER.redact(sessionLimits) : null;
        AccessibilityStateMessage accessibilityStateMessage = message.retryPolicy;
        AccessibilityStateMessage redact12 = accessibilityStateMessage != null ? AccessibilityStateMessage.ADAPTER.redact(accessibilityStateMessage) : null;
        BooleanProtoMessage booleanProtoMessage = message.pixelSettings;
        BooleanProtoMessage redact13 = booleanProtoMessage != null ? BooleanProtoMessage.ADAPTER.redact(booleanProtoMessage) : null;
        BooleanFlagsMessage2 booleanFlagsMessage2 = message.layoutSettings;
        BooleanFlagsMessage2 redact14 = booleanFlagsMessage2 != null ? BooleanFlagsMessage2.ADAPTER.redact(booleanFlagsMessage2) : null;
        DeviceFeaturesNotification deviceFeaturesNotification = message.videoSettings;
        DeviceFeaturesNotification redact15 = deviceFeaturesNotification != null ? DeviceFeaturesNotification.ADAPTER.redact(deviceFeaturesNotification) : null;
        OutputPortInfo outputPortInfo = message.analyticsSettings;
        OutputPortInfo redact16 = outputPortInfo != null ? OutputPortInfo.ADAPTER.redact(outputPortInfo) : null;
        OptionsMessage optionsMessage = message.adRequestSettings;
        OptionsMessage redact17 = optionsMessage != null ? OptionsMessage.ADAPTER.redact(optionsMessage) : null;
        PreferenceSettings preferenceSettings = message.fullscreenSettings;
        PreferenceSettings redact18 = preferenceSettings != null ? PreferenceSettings.ADAPTER.redact(preferenceSettings) : null;
        SdkEventMessage sdkEventMessage = message.viewabilitySettings;
        if (sdkEventMessage != null) {
            redact19 = SdkEventMessage.ADAPTER.redact(sdkEventMessage);
        }
        return new SdkConfigMessage(redact, redact2, redact3, redact4, redact5, redact6, redact7, redact8, redact9, redact10, redact11, redact12, redact13, redact14, redact15, redact16, redact17, redact18, redact19, ByteString.EMPTY);
    }
}
