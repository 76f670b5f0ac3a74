/*
 * Reads and writes the event tracker TrackRequest.Extras message as an SdkEnvelope. It holds
 * appInfo at tag 1, userSettings at tag 2 and a consentInfo enum at tag 3, all optional. decode
 * builds the envelope from whatever tags appear, and the two encode paths and encodedSize use the
 * same tag pairing. redact redacts the two nested messages, keeps consentInfo and drops unknown
 * fields.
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

public final class TrackRequestExtrasAdapter extends ProtoAdapter {
    public TrackRequestExtrasAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/event_tracker.service.v1.TrackRequest.Extras", syntax, null, "event_tracker/service/v1/service.proto");
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        SdkEnvelope sdkEnvelope;
        long iBeginMessage = protoReader.beginMessage();
        // No field is required, so an empty message decodes to an envelope with all three fields
        // null.
        ConsentInfo consentInfo = null;
        StatusMessage2 statusMessage2 = null;
        NestedFieldsMessage message = null;
        while (true) {
            int iNextTag = protoReader.nextTag();
            if (iNextTag != -1) {
                if (iNextTag == 1) {
                    // A repeated tag replaces the earlier value, so the last occurrence wins.
                    message = NestedFieldsMessage.ADAPTER.decode(protoReader);
                } else if (iNextTag == 2) {
                    statusMessage2 = StatusMessage2.ADAPTER.decode(protoReader);
                } else if (iNextTag != 3) {
                    protoReader.readUnknownField(iNextTag);
                } else {
                    // An enum number with no matching ConsentInfo constant throws. The catch
                    // stores that number as an unknown varint under tag 3 instead of failing, and
                    // consentInfo keeps its previous value, or null if there was none.
                    try {
                        consentInfo = (ConsentInfo) ConsentInfo.ADAPTER.decode(protoReader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        protoReader.addUnknownField(iNextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                    }
                }
            } else {
                ByteString byteStringEndMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(iBeginMessage);
                sdkEnvelope = new SdkEnvelope(message, statusMessage2, consentInfo, byteStringEndMessageAndGetUnknownFields);
                return sdkEnvelope;
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        SdkEnvelope value = (SdkEnvelope) obj;
        NestedFieldsMessage.ADAPTER.encodeWithTag(protoWriter, 1, value.appInfo);
        StatusMessage2.ADAPTER.encodeWithTag(protoWriter, 2, value.userSettings);
        ConsentInfo.ADAPTER.encodeWithTag(protoWriter, 3, value.consentInfo);
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        SdkEnvelope value = (SdkEnvelope) obj;
        // Reverse order, unknown bytes first and tag 1 last, because the reverse writer prepends.
        // This gives the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(value.unknownFields());
        ConsentInfo.ADAPTER.encodeWithTag(reverseProtoWriter, 3, value.consentInfo);
        StatusMessage2.ADAPTER.encodeWithTag(reverseProtoWriter, 2, value.userSettings);
        NestedFieldsMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 1, value.appInfo);
    }

    @Override
    public final int encodedSize(Object obj) {
        SdkEnvelope value = (SdkEnvelope) obj;
        // Null fields add nothing to the size, so an empty envelope's size is its unknown-field
        // bytes alone.
        int iEncodedSizeWithTag = ConsentInfo.ADAPTER.encodedSizeWithTag(3, value.consentInfo) + StatusMessage2.ADAPTER.encodedSizeWithTag(2, value.userSettings) + NestedFieldsMessage.ADAPTER.encodedSizeWithTag(1, value.appInfo);
        ByteString byteStringUnknownFields = value.unknownFields();
        return byteStringUnknownFields.size() + iEncodedSizeWithTag;
    }

    @Override
    public final Object redact(Object obj) {
        SdkEnvelope value = (SdkEnvelope) obj;
        NestedFieldsMessage message = value.appInfo;
        NestedFieldsMessage messageRedact = message != null ? NestedFieldsMessage.ADAPTER.redact(message) : null;
        StatusMessage2 userSettings = value.userSettings;
        // Unknown fields become empty here, so redaction also drops an unrecognized consent number
        // saved during decode.
        return new SdkEnvelope(messageRedact, userSettings != null ? StatusMessage2.ADAPTER.redact(userSettings) : null, value.consentInfo, ByteString.EMPTY);
    }
}
