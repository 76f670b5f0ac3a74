/*
 * Converts EventMessage2 objects to and from protobuf wire format with the Wire library. Tags 1 to
 * 8 hold the header, log level, placement ID, device config, session ID, user ID, app version and
 * context map. Nested messages are handled by their own ADAPTER. encodedSize, both encode methods
 * and decode must agree on this tag layout. Unknown fields kept during decode are written back out
 * on encode.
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

import kotlin.reflect.KClass;

import okio.ByteString;

public final class EventMessageAdapter extends ProtoAdapter<EventMessage2> {
    public EventMessageAdapter(FieldEncoding fieldEncoding, KClass<EventMessage2> kClass, Syntax syntax2) {
        // The type URL and the proto source path go to the base class. The null identity value
        // means the adapter has no default instance.
        super(fieldEncoding, kClass, "type.googleapis.com/sdk_logs.service.v3.SDKLogRequest", syntax2, (EventMessage2) null, "sdk_logs/service/v3/service.proto");
    }

    @Override
    public int encodedSize(EventMessage2 eventMessage2) {
        // Adds each field's tagged size to the length of the raw unknown-field bytes. Wire counts
        // a null optional field as zero bytes. This total must equal what encode writes, because
        // an enclosing message uses it as the length prefix.
        return RequestHeader.ADAPTER.encodedSizeWithTag(1, eventMessage2.getHeader()) + eventMessage2.unknownFields().size() + LogLevel2.ADAPTER.encodedSizeWithTag(2, eventMessage2.getFormat()) + ProtoAdapter.STRING.encodedSizeWithTag(3, eventMessage2.getPlacementID()) + ConfigMessage3.ADAPTER.encodedSizeWithTag(4, eventMessage2.getDevice()) + ProtoAdapter.STRING.encodedSizeWithTag(5, eventMessage2.getSessionID()) + ProtoAdapter.STRING.encodedSizeWithTag(6, eventMessage2.getUserID()) + ProtoAdapter.STRING.encodedSizeWithTag(7, eventMessage2.getAppVersion()) + ExtraMapMessage.ADAPTER.encodedSizeWithTag(8, eventMessage2.getContext());
    }

    @Override
    public void encode(ProtoWriter protoWriter, EventMessage2 eventMessage2) throws IOException {
        // Writes fields in ascending tag order and appends the preserved unknown fields last.
        RequestHeader.ADAPTER.encodeWithTag(protoWriter, 1, eventMessage2.getHeader());
        LogLevel2.ADAPTER.encodeWithTag(protoWriter, 2, eventMessage2.getFormat());
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 3, eventMessage2.getPlacementID());
        ConfigMessage3.ADAPTER.encodeWithTag(protoWriter, 4, eventMessage2.getDevice());
        protoAdapter.encodeWithTag(protoWriter, 5, eventMessage2.getSessionID());
        protoAdapter.encodeWithTag(protoWriter, 6, eventMessage2.getUserID());
        protoAdapter.encodeWithTag(protoWriter, 7, eventMessage2.getAppVersion());
        ExtraMapMessage.ADAPTER.encodeWithTag(protoWriter, 8, eventMessage2.getContext());
        protoWriter.writeBytes(eventMessage2.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter reverseProtoWriter, EventMessage2 eventMessage2) throws IOException {
        // ReverseProtoWriter builds its output from the end backwards. The calls therefore run in
        // exact reverse, and the result matches the forward encoder: tags 1 to 8, then unknown
        // fields.
        reverseProtoWriter.writeBytes(eventMessage2.unknownFields());
        ExtraMapMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 8, eventMessage2.getContext());
        ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 7, eventMessage2.getAppVersion());
        protoAdapter.encodeWithTag(reverseProtoWriter, 6, eventMessage2.getUserID());
        protoAdapter.encodeWithTag(reverseProtoWriter, 5, eventMessage2.getSessionID());
        ConfigMessage3.ADAPTER.encodeWithTag(reverseProtoWriter, 4, eventMessage2.getDevice());
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, eventMessage2.getPlacementID());
        LogLevel2.ADAPTER.encodeWithTag(reverseProtoWriter, 2, eventMessage2.getFormat());
        RequestHeader.ADAPTER.encodeWithTag(reverseProtoWriter, 1, eventMessage2.getHeader());
    }

    @Override
    public EventMessage2 decode(ProtoReader protoReader) throws IOException {
        RequestHeader header = null;
        LogLevel2 logLevel = null;
        String placementId = null;
        ConfigMessage3 config = null;
        String sessionId = null;
        String userId = null;
        String appVersion = null;
        ExtraMapMessage context = null;
        // The token from beginMessage must go back to endMessageAndGetUnknownFields once nextTag
        // returns -1 at the end of the message.
        long token = protoReader.beginMessage();
        while (true) {
            int tag = protoReader.nextTag();
            if (tag == -1) {
                ByteString unknownFields = protoReader.endMessageAndGetUnknownFields(token);
                // Tags 1, 2 and 3 are required. A message missing any of them raises an error
                // naming timestamp, level or message. Fields 4 to 8 may stay null.
                if (header == null) {
                    throw Internal.missingRequiredFields(header, "timestamp");
                }
                if (logLevel == null) {
                    throw Internal.missingRequiredFields(logLevel, "level");
                }
                if (placementId == null) {
                    throw Internal.missingRequiredFields(placementId, "message");
                }
                EventMessage2 eventMessage2 = new EventMessage2(header, logLevel, placementId, config, sessionId, userId, appVersion, context, unknownFields);
                return eventMessage2;
            }
            switch (tag) {
                case 1:
                    header = RequestHeader.ADAPTER.decode(protoReader);
                    break;
                case 2:
                    try {
                        logLevel = LogLevel2.ADAPTER.decode(protoReader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        protoReader.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                        break;
                    }
                case 3:
                    placementId = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 4:
                    config = ConfigMessage3.ADAPTER.decode(protoReader);
                    break;
                case 5:
                    sessionId = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 6:
                    userId = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 7:
                    appVersion = (String) ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 8:
                    context = (ExtraMapMessage) ExtraMapMessage.ADAPTER.decode(protoReader);
                    break;
                default:
                    // Unrecognized tags are recorded so they can be re-encoded, not discarded.
                    protoReader.readUnknownField(tag);
                    break;
            }
        }
    }

    @Override
    public EventMessage2 redact(EventMessage2 eventMessage2) {
        // Header, device and context go through their own adapters' redact, and null nested values
        // stay null. Scalar fields are copied unchanged, and all unknown fields are dropped by
        // passing an empty ByteString.
        RequestHeader header = RequestHeader.ADAPTER.redact(eventMessage2.getHeader());
        ConfigMessage3 device = eventMessage2.getDevice();
        ConfigMessage3 configMessage3 = device != null ? ConfigMessage3.ADAPTER.redact(device) : null;
        ExtraMapMessage extraMapMessage = eventMessage2.getContext();
        return new EventMessage2(header, eventMessage2.getFormat(), eventMessage2.getPlacementID(), configMessage3, eventMessage2.getSessionID(), eventMessage2.getUserID(), eventMessage2.getAppVersion(), extraMapMessage != null ? ExtraMapMessage.ADAPTER.redact(extraMapMessage) : null, ByteString.EMPTY);
    }
}
