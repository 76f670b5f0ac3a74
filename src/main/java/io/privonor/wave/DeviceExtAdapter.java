/*
 * Converts AdRequestMessage to and from protobuf bytes with Wire, under the DeviceExt type URL.
 * Decode reads eight tagged fields into locals and builds the message once the end is reached;
 * tags 1, 2, 3 and 6 are nested into the IndexedFlagMessage, TextMessage, AppInfoMessage and
 * ConfigMessage adapters. The two encode methods write the same fields forward or back to front,
 * encodedSize adds up the same tags, and redact rebuilds the message without unknown fields. Tag
 * numbers must stay the same across decode, both encodes and encodedSize, or data written by one
 * path is misread by another.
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

public final class DeviceExtAdapter extends ProtoAdapter {
    
    public DeviceExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.DeviceExt", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }
    
    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        String str = null;
        long beginMessage = reader.beginMessage();
        Object obj = null;
        Long l = null;
        ConfigMessage configMessage = null;
        String str2 = null;
        AppInfoMessage appInfo = null;
        TextMessage textMessage = null;
        IndexedFlagMessage indexedFlagMessage = null;
        // Loops until nextTag returns -1. Each known tag overwrites its local, so a repeated tag
        // keeps the last value, and absent tags leave null.
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        indexedFlagMessage = (IndexedFlagMessage) IndexedFlagMessage.ADAPTER.decode(reader);
                        break;
                    case 2:
                        textMessage = (TextMessage) TextMessage.ADAPTER.decode(reader);
                        break;
                    case 3:
                        try {
                            appInfo = (AppInfoMessage) AppInfoMessage.ADAPTER.decode(reader);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            reader.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 4:
                        str2 = (String) ProtoAdapter.STRING.decode(reader);
                        break;
                    case 5:
                        str = (String) ProtoAdapter.STRING.decode(reader);
                        break;
                    case 6:
                        configMessage = (ConfigMessage) ConfigMessage.ADAPTER.decode(reader);
                        break;
                    case 7:
                        l = (Long) ProtoAdapter.INT64.decode(reader);
                        break;
                    case 8:
                        obj = (Integer) ProtoAdapter.INT32.decode(reader);
                        break;
                    default:
                        // Tags other than 1 to 8 are kept as unknown fields, so they are written
                        // back on encode.
                        reader.readUnknownField(nextTag);
                        break;
                }
            } else {
                // obj only ever holds the INT32 result from tag 8, which this cast relies on.
                return new AdRequestMessage(indexedFlagMessage, textMessage, appInfo, str2, str, configMessage, l, (Integer) obj, reader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }
    
    @Override
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        AdRequestMessage adRequestMessage = (AdRequestMessage) obj;
        // Fields are written in tag order 1 to 8, and a null field writes nothing.
        IndexedFlagMessage.ADAPTER.encodeWithTag(writer, 1, adRequestMessage.info);
        TextMessage.ADAPTER.encodeWithTag(writer, 2, adRequestMessage.device);
        AppInfoMessage.ADAPTER.encodeWithTag(writer, 3, adRequestMessage.app);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 4, adRequestMessage.placementId);
        protoAdapter.encodeWithTag(writer, 5, adRequestMessage.adType);
        ConfigMessage.ADAPTER.encodeWithTag(writer, 6, adRequestMessage.error);
        ProtoAdapter.INT64.encodeWithTag(writer, 7, adRequestMessage.timeoutMs);
        ProtoAdapter.INT32.encodeWithTag(writer, 8, adRequestMessage.retryCount);
        // Unknown fields are appended after tag 8, so a decode followed by an encode keeps them
        // but moves them to the end.
        writer.writeBytes(adRequestMessage.unknownFields());
    }
    
    @Override
    public final void encode(ReverseProtoWriter writer, Object obj) throws IOException {
        AdRequestMessage adRequestMessage = (AdRequestMessage) obj;
        // Written first because ReverseProtoWriter builds the output back to front; the descending
        // tag order then yields the same bytes as the forward encode.
        writer.writeBytes(adRequestMessage.unknownFields());
        ProtoAdapter.INT32.encodeWithTag(writer, 8, adRequestMessage.retryCount);
        ProtoAdapter.INT64.encodeWithTag(writer, 7, adRequestMessage.timeoutMs);
        ConfigMessage.ADAPTER.encodeWithTag(writer, 6, adRequestMessage.error);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 5, adRequestMessage.adType);
        protoAdapter.encodeWithTag(writer, 4, adRequestMessage.placementId);
        AppInfoMessage.ADAPTER.encodeWithTag(writer, 3, adRequestMessage.app);
        TextMessage.ADAPTER.encodeWithTag(writer, 2, adRequestMessage.device);
        IndexedFlagMessage.ADAPTER.encodeWithTag(writer, 1, adRequestMessage.info);
    }
    
    @Override
    public final int encodedSize(Object obj) {
        AdRequestMessage adRequestMessage = (AdRequestMessage) obj;
        int size = adRequestMessage.unknownFields().size();
        // Sum of every tagged field plus the unknown-field bytes. A null field counts 0 bytes, and
        // the total must equal what encode writes.
        return ProtoAdapter.INT32.encodedSizeWithTag(8, adRequestMessage.retryCount) + ProtoAdapter.INT64.encodedSizeWithTag(7, adRequestMessage.timeoutMs) + ConfigMessage.ADAPTER.encodedSizeWithTag(6, adRequestMessage.error) + ProtoAdapter.STRING.encodedSizeWithTag(5, adRequestMessage.adType) + ProtoAdapter.STRING.encodedSizeWithTag(4, adRequestMessage.placementId) + AppInfoMessage.ADAPTER.encodedSizeWithTag(3, adRequestMessage.app) + TextMessage.ADAPTER.encodedSizeWithTag(2, adRequestMessage.device) + IndexedFlagMessage.ADAPTER.encodedSizeWithTag(1, adRequestMessage.info) + size;
    }
    
    @Override
    public final Object redact(Object obj) {
        AdRequestMessage adRequestMessage = (AdRequestMessage) obj;
        IndexedFlagMessage indexedFlagMessage = adRequestMessage.info;
        // Nested messages are redacted through their own adapters, and nulls stay null.
        indexedFlagMessage = indexedFlagMessage != null ? (IndexedFlagMessage) IndexedFlagMessage.ADAPTER.redact(indexedFlagMessage) : null;
        TextMessage textMessage = adRequestMessage.device;
        textMessage = textMessage != null ? (TextMessage) TextMessage.ADAPTER.redact(textMessage) : null;
        ConfigMessage configMessage = adRequestMessage.error;
        configMessage = configMessage != null ? (ConfigMessage) ConfigMessage.ADAPTER.redact(configMessage) : null;
        // app, the two strings, timeoutMs and retryCount are passed through unchanged, and unknown
        // fields are dropped.
        return new AdRequestMessage(indexedFlagMessage, textMessage, adRequestMessage.app, adRequestMessage.placementId, adRequestMessage.adType, configMessage, adRequestMessage.timeoutMs, adRequestMessage.retryCount, ByteString.EMPTY);
    }
}
