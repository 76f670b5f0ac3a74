/*
 * Wire ProtoAdapter for DspRequestMessage under the event_tracker TrackRequest type URL. Tag 1
 * holds a ButtonAction enum, tag 2 repeated strings, tags 3, 4 and 6 nested messages, and tag 5 a
 * string. decode gathers fields in any order, then throws if tag 1, 3 or 4 is absent. redact
 * redacts the nested messages and drops unknown fields. encodedSize and both encode methods must
 * list the same tags and adapters, or size prefixes and bytes will disagree.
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
import java.util.List;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class TrackRequestAdapter extends ProtoAdapter {
    public TrackRequestAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/event_tracker.service.v1.TrackRequest", syntax, null, "event_tracker/service/v1/service.proto");
    }

    @Override
    public final int encodedSize(Object value) {
        DspRequestMessage dspRequestMessage = (DspRequestMessage) value;
        // The repeated adapter counts every URL as its own tag-2 entry. An empty list adds nothing
        // to the size.
        return dspRequestMessage.unknownFields().size() + ButtonAction.ADAPTER.encodedSizeWithTag(1, dspRequestMessage.device) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, dspRequestMessage.dspUrls) + RequestHeader.ADAPTER.encodedSizeWithTag(3, dspRequestMessage.timeInfo) + ConfigMessage3.ADAPTER.encodedSizeWithTag(4, dspRequestMessage.appInfo) + ProtoAdapter.STRING.encodedSizeWithTag(5, dspRequestMessage.requestId) + SdkEnvelope.ADAPTER.encodedSizeWithTag(6, dspRequestMessage.sdkInfo);
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
        DspRequestMessage dspRequestMessage = (DspRequestMessage) value;
        ButtonAction.ADAPTER.encodeWithTag(protoWriter, 1, dspRequestMessage.device);
        // Each URL is written as a separate tag-2 field, in list order.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 2, dspRequestMessage.dspUrls);
        RequestHeader.ADAPTER.encodeWithTag(protoWriter, 3, dspRequestMessage.timeInfo);
        ConfigMessage3.ADAPTER.encodeWithTag(protoWriter, 4, dspRequestMessage.appInfo);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, dspRequestMessage.requestId);
        SdkEnvelope.ADAPTER.encodeWithTag(protoWriter, 6, dspRequestMessage.sdkInfo);
        // Unknown fields are appended last so that unrecognised data survives a round trip.
        protoWriter.writeBytes(dspRequestMessage.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        DspRequestMessage dspRequestMessage = (DspRequestMessage) value;
        // The reverse writer prepends, so the steps run from unknown fields down to tag 1. The
        // resulting bytes match the forward encode.
        reverseProtoWriter.writeBytes(dspRequestMessage.unknownFields());
        SdkEnvelope.ADAPTER.encodeWithTag(reverseProtoWriter, 6, dspRequestMessage.sdkInfo);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 5, dspRequestMessage.requestId);
        ConfigMessage3.ADAPTER.encodeWithTag(reverseProtoWriter, 4, dspRequestMessage.appInfo);
        RequestHeader.ADAPTER.encodeWithTag(reverseProtoWriter, 3, dspRequestMessage.timeInfo);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(reverseProtoWriter, 2, dspRequestMessage.dspUrls);
        ButtonAction.ADAPTER.encodeWithTag(reverseProtoWriter, 1, dspRequestMessage.device);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        // The URL list starts empty, so a message with no tag-2 entries decodes to an empty list,
        // not null. Each tag-2 entry is appended in wire order.
        List dspUrls = new ArrayList();
        long token = protoReader.beginMessage();
        ButtonAction device = null;
        RequestHeader timeInfo = null;
        ConfigMessage3 appInfo = null;
        SdkEnvelope sdkInfo = null;
        String requestId = null;
        while (true) {
            int tag = protoReader.nextTag();
            if (tag == -1) {
                break;
            }
            switch (tag) {
                case 1:
                    try {
                        device = ButtonAction.ADAPTER.decode(protoReader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An enum number that the ButtonAction adapter rejects is kept as a varint
                        // unknown field instead of aborting the decode. If no valid tag 1 was
                        // read, device stays null and the required check below throws.
                        protoReader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                case 2:
                    dspUrls.add(ProtoAdapter.STRING.decode(protoReader));
                    break;
                case 3:
                    // For tags 3 to 6, a repeated tag replaces the value read earlier.
                    timeInfo = RequestHeader.ADAPTER.decode(protoReader);
                    break;
                case 4:
                    appInfo = ConfigMessage3.ADAPTER.decode(protoReader);
                    break;
                case 5:
                    requestId = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 6:
                    sdkInfo = SdkEnvelope.ADAPTER.decode(protoReader);
                    break;
                default:
                    protoReader.readUnknownField(tag);
                    break;
            }
        }
        // The message is closed and its unknown fields collected before the required-field checks,
        // so the reader is at the end of this message when the checks run.
        ByteString unknownFields = protoReader.endMessageAndGetUnknownFields(token);
        // Tags 1, 3 and 4 are required and reported under the names event_name, timestamp and
        // tracking. requestId and sdkInfo may remain null.
        if (device == null) {
            throw Internal.missingRequiredFields(device, "event_name");
        }
        if (timeInfo == null) {
            throw Internal.missingRequiredFields(timeInfo, "timestamp");
        }
        if (appInfo == null) {
            throw Internal.missingRequiredFields(appInfo, "tracking");
        }
        return new DspRequestMessage(device, dspUrls, timeInfo, appInfo, requestId, sdkInfo, unknownFields);
    }

    @Override
    public final Object redact(Object value) {
        DspRequestMessage dspRequestMessage = (DspRequestMessage) value;
        // timeInfo and appInfo are redacted without a null check because decode never produces
        // them as null. sdkInfo is optional, so it is checked first.
        RequestHeader redact = RequestHeader.ADAPTER.redact(dspRequestMessage.timeInfo);
        ConfigMessage3 redact2 = ConfigMessage3.ADAPTER.redact(dspRequestMessage.appInfo);
        SdkEnvelope sdkEnvelope = dspRequestMessage.sdkInfo;
        SdkEnvelope redact3 = sdkEnvelope != null ? SdkEnvelope.ADAPTER.redact(sdkEnvelope) : null;
        // The device, URL list and requestId are copied unchanged. Only the unknown-field bytes
        // are cleared.
        return new DspRequestMessage(dspRequestMessage.device, dspRequestMessage.dspUrls, redact, redact2, dspRequestMessage.requestId, redact3, ByteString.EMPTY);
    }
}
